/*
 * Compose content callback that renders a dialog heading from a text resource, heading style and
 * color captured at construction. invoke receives the Composer and an Integer, unboxes the Integer
 * and passes everything straight to one of two heading renderers chosen by the selector.
 */
package life.league.albertahealth.features.util;

import life.league.dashboard.presentation.settings.ConfirmationAlertDialogKt;
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AlertDialogContentLambda implements Function2 {
    public final GenesisHeadingTextStyle style;
    public final int selector;
    public final int textResId;
    /**
     * Color kept as a long and handed to the renderer as is.
     */
    public final long color;

    public AlertDialogContentLambda(int textResId, GenesisHeadingTextStyle genesisHeadingTextStyle, long color, int selector) {
        this.selector = selector;
        this.textResId = textResId;
        this.style = genesisHeadingTextStyle;
        this.color = color;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Throws if the second argument is null or not an Integer.
        int intValue = ((Integer) changedArg).intValue();
        // Selector 0 uses the Alberta Health dialog heading; any other value uses the confirmation
        // dialog heading with the same arguments.
        switch (this.selector) {
            case 0:
                return AlbertaHealthAlertDialogKt.headingTextContent(this.textResId, this.style, this.color, composer, intValue);
            default:
                return ConfirmationAlertDialogKt.renderHeadingText(this.textResId, this.style, this.color, composer, intValue);
        }
    }
}
