/*
 * Compose content callback that renders a dialog body text from a text resource, text style and
 * color captured at construction. invoke casts the Composer, unboxes the Integer argument and
 * forwards both to one of two body renderers picked by the selector.
 */
package life.league.albertahealth.features.util;

import life.league.dashboard.presentation.settings.ConfirmationAlertDialogKt;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextAlertDialogContentLambda implements Function2 {
    public final GenesisTextStyle style;
    public final int selector;
    public final int textResId;
    /**
     * Color kept as a long and passed through unchanged.
     */
    public final long color;

    public TextAlertDialogContentLambda(int textResId, GenesisTextStyle genesisTextStyle, long color, int selector) {
        this.selector = selector;
        this.textResId = textResId;
        this.style = genesisTextStyle;
        this.color = color;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Throws if the second argument is null or not an Integer.
        int intValue = ((Integer) changedArg).intValue();
        // Selector 0 draws the Alberta Health dialog body; any other value, for example 1, draws
        // the confirmation dialog body.
        switch (this.selector) {
            case 0:
                return AlbertaHealthAlertDialogKt.bodyTextContent(this.textResId, this.style, this.color, composer, intValue);
            default:
                return ConfirmationAlertDialogKt.renderBodyText(this.textResId, this.style, this.color, composer, intValue);
        }
    }
}
