/*
 * Captures the full parameter set of a text input with selection and exposes it as a
 * three-argument function taking a composable, a Composer and an int. Invoke forwards every
 * captured field to one of two bodies, in that target's own parameter order, followed by the three
 * call arguments. The constructor used decides the variant. The one that starts with text and
 * takes valueHolder as a String sets variant 0. The one that starts with enabled and takes
 * valueHolder as a StateValue sets variant 1. Nothing is changed after construction, so repeated
 * calls reuse the same captured configuration.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import input.InputOptions;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import life.league.genesis.core.component.input.text.params.GenesisTextInputColors;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import shape.InputShape;

public final class TextInputFunction3 implements Function3 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final InputOptions options;
    public final MutableInteractionSource interactionSource;
    public final Function2 label;
    public final boolean isError;
    public final Function2 placeholder;
    public final Function0 onClick;
    public final GenesisTextInputColors colors;
    // Holds a String for variant 0 and a StateValue for variant 1.
    public final Object valueHolder;
    public final int maxLines;
    public final int minLines;
    public final boolean singleLine;
    public final InputShape shape;
    public final float size;
    public final Function2 leadingContent;
    public final Function2 trailingContent;

    /**
     * Variant 0 constructor; valueHolder is declared String here, so the String cast in invoke's
     * case 0 cannot fail for instances built this way.
     */
    public TextInputFunction3(String text, boolean enabled, boolean readOnly, InputOptions options, MutableInteractionSource interactionSource, Function2 label, boolean isError, Function2 placeholder, Function0 onClick, GenesisTextInputColors colors, String valueHolder, int maxLines, int minLines, boolean singleLine, InputShape shape, float size, Function2 leadingContent, Function2 trailingContent) {
        this.variant = 0;
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.options = options;
        this.interactionSource = interactionSource;
        this.label = label;
        this.isError = isError;
        this.placeholder = placeholder;
        this.onClick = onClick;
        this.colors = colors;
        this.valueHolder = valueHolder;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.singleLine = singleLine;
        this.shape = shape;
        this.size = size;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // obj is cast to Function2, obj2 to Composer and obj3 unboxed from Integer.
                // Arguments of other types throw ClassCastException, and a null third argument
                // throws NullPointerException.
                return GenesisTextInputKt.textInputWithSelection$lambda$10(this.text, this.enabled, this.readOnly, this.options, this.interactionSource, this.label, this.isError, this.placeholder, this.onClick, this.colors, (String) this.valueHolder, this.maxLines, this.minLines, this.singleLine, this.shape, this.size, this.leadingContent, this.trailingContent, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // valueHolder is cast to StateValue, which only the variant 1 constructor stores.
                // text is passed after it rather than first, matching this target's parameter
                // order.
                return GenesisTextInputKt.textInputWithSelection$lambda$4(this.enabled, this.readOnly, this.options, this.interactionSource, this.label, this.isError, this.placeholder, this.onClick, this.colors, (StateValue) this.valueHolder, this.text, this.maxLines, this.minLines, this.singleLine, this.shape, this.size, this.leadingContent, this.trailingContent, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Variant 1 constructor; storing a StateValue in valueHolder is what lets the default branch
     * of invoke cast it without failing.
     */
    public TextInputFunction3(boolean enabled, boolean readOnly, InputOptions options, MutableInteractionSource interactionSource, Function2 label, boolean isError, Function2 placeholder, Function0 onClick, GenesisTextInputColors colors, StateValue valueHolder, String text, int maxLines, int minLines, boolean singleLine, InputShape shape, float size, Function2 leadingContent, Function2 trailingContent) {
        this.variant = 1;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.options = options;
        this.interactionSource = interactionSource;
        this.label = label;
        this.isError = isError;
        this.placeholder = placeholder;
        this.onClick = onClick;
        this.colors = colors;
        this.valueHolder = valueHolder;
        this.text = text;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.singleLine = singleLine;
        this.shape = shape;
        this.size = size;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }
}
