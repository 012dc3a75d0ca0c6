/*
 * Captures a field's text, properties, status message, status style and renderer properties, then
 * applies them to the single argument invoke receives. With kind 0 the argument is treated as a
 * c0_2 and sent to applySemantics; otherwise it must be a Modifier and goes to
 * applyContentDescription. Both functions receive the five captured values in the same order,
 * followed by the argument, and invoke returns their result.
 */
package life.league.masonry.engine.node.textinput;

import h3.c0_2;

import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class FormTextInputStatusLambda implements Function1 {

    public final String text;

    public final MasonryFormFieldProperties properties;

    public final String statusMessage;

    public final GenesisStatusMessageStyle statusMessageStyle;

    public final MasonryTextInputRendererProperties rendererProperties;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public FormTextInputStatusLambda(String str, MasonryFormFieldProperties masonryFormFieldProperties, String str2, GenesisStatusMessageStyle genesisStatusMessageStyle, MasonryTextInputRendererProperties masonryTextInputRendererProperties, int kind) {
        this.kind = kind;
        this.text = str;
        this.properties = masonryFormFieldProperties;
        this.statusMessage = str2;
        this.statusMessageStyle = genesisStatusMessageStyle;
        this.rendererProperties = masonryTextInputRendererProperties;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on kind: a kind 0 instance needs a c0_2 argument and every other kind a
        // Modifier. An object that lacks the expected type throws ClassCastException.
        switch (this.kind) {
            case 0:
                MasonryTextInputRendererProperties masonryTextInputRendererProperties = this.rendererProperties;
                return MasonryFormTextInputRendererKt.applySemantics(this.text, this.properties, this.statusMessage, this.statusMessageStyle, masonryTextInputRendererProperties, (c0_2) obj);
            default:
                MasonryTextInputRendererProperties masonryTextInputRendererProperties2 = this.rendererProperties;
                return MasonryFormTextInputRendererKt.applyContentDescription(this.text, this.properties, this.statusMessage, this.statusMessageStyle, masonryTextInputRendererProperties2, (Modifier) obj);
        }
    }
}
