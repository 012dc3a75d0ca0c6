/*
 * Wraps a no-argument callback around the unsupported-completion-type dialog. It forwards to one
 * of two static dialog methods and returns that method's result unchanged.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion;

import kotlin.jvm.functions.Function0;

/** No-argument callback of the unsupported completion type dialog; the selector picks which action runs. */
public final class UnsupportedCompletionTypeDialogSupplier implements Function0 {
    /**
     * 0 calls dismissDialog; any other value calls onDismissTracked. One class therefore serves
     * both callbacks, told apart only by this number.
     */
    public final int selector;
    public final HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog dialog;

    public UnsupportedCompletionTypeDialogSupplier(HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog, int selector) {
        this.selector = selector;
        this.dialog = healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog;
    }

    @Override // ol.Function0
    public final Object invoke() {
        int selector = this.selector;
        switch (selector) {
            case 0:
                return HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog.dismissDialog(this.dialog);
            default:
                return HealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog.onDismissTracked(this.dialog);
        }
    }
}
