/*
 * Adapts a two-argument Compose content callback into a call on the unsupported-completion-type
 * bottom sheet dialog. It passes along the captured dialog and ComposeView, then the Composer and
 * int from the call. The integer given at construction fixes, for the object's whole lifetime,
 * which of two static dialog methods the callback reaches.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Composable content lambda of the unsupported completion type dialog; the selector picks which body runs. */
public final class UnsupportedCompletionTypeDialogFunction implements Function2 {
    /**
     * 0 routes to composeThemedContent; every other value, negatives included, falls to
     * composeUnsupportedScreen.
     */
    public final int selector;
    public final HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog dialog;
    public final ComposeView view;

    public UnsupportedCompletionTypeDialogFunction(HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog, ComposeView composeView, int selector) {
        this.selector = selector;
        this.dialog = healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog;
        this.view = composeView;
    }

    @Override // ol.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Composer composer = (Composer) p1;
        // The second argument must be a non-null Integer. A null throws NullPointerException on
        // unboxing, and any other type fails the cast, in both cases before either dialog method
        // runs.
        int intValue = ((Integer) p2).intValue();
        switch (selector) {
            case 0:
                HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog = this.dialog;
                return HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog.composeThemedContent(healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog, this.view, composer, intValue);
            default:
                return HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog.composeUnsupportedScreen(this.dialog, this.view, composer, intValue);
        }
    }
}
