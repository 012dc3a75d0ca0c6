/*
 * Adapts a one-argument callback onto the removal confirmation dialog. What the argument must be
 * depends on the selector.
 */
package life.league.healthjourney.activities.legacy.ui.removal;

import life.league.core.observable.State;

import kotlin.jvm.functions.Function1;

/** One-argument callback of the removal confirmation dialog; the selector picks which action runs. */
public final class RemovalConfirmationDialogFunction implements Function1 {
    /**
     * 0 reads the argument as a Boolean for cancelRemoval; any other value casts it to State and
     * forwards it to onRemovalStateChanged.
     */
    public final int selector;
    public final HealthJourneyRemovalConfirmationBottomSheetDialog dialog;

    public RemovalConfirmationDialogFunction(HealthJourneyRemovalConfirmationBottomSheetDialog healthJourneyRemovalConfirmationBottomSheetDialog, int selector) {
        this.selector = selector;
        this.dialog = healthJourneyRemovalConfirmationBottomSheetDialog;
    }

    @Override // ol.Function1
    public final Object invoke(Object p1) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                // Unboxing happens only in this branch. A null argument fails here, but on the
                // other path it is cast and forwarded unchanged, since casting null to State
                // succeeds.
                boolean booleanValue = ((Boolean) p1).booleanValue();
                HealthJourneyRemovalConfirmationBottomSheetDialog healthJourneyRemovalConfirmationBottomSheetDialog = this.dialog;
                return HealthJourneyRemovalConfirmationBottomSheetDialog.cancelRemoval(healthJourneyRemovalConfirmationBottomSheetDialog, booleanValue);
            default:
                return HealthJourneyRemovalConfirmationBottomSheetDialog.onRemovalStateChanged(this.dialog, (State) p1);
        }
    }
}
