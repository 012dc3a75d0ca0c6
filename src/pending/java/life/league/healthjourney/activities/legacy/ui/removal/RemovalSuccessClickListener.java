/*
 * Handles clicks for the removal success bottom sheet. It forwards the dialog, the captured
 * PulseCheck and the clicked view to one of two static handlers.
 */
package life.league.healthjourney.activities.legacy.ui.removal;

import android.view.View;

import life.league.healthjourney.programs.models.PulseCheck;

/** Button click listener of the removal success dialog; the selector picks which button's action runs. */
public final class RemovalSuccessClickListener implements View.OnClickListener {
    /**
     * 0 routes clicks to onPrimaryButtonClick; every other value routes to onCloseButtonClick.
     */
    public final int selector;
    public final HealthJourneyRemovalSuccessBottomSheetDialog dialog;
    /**
     * Captured once at construction and handed to the chosen handler on every click.
     */
    public final PulseCheck pulseCheck;

    public RemovalSuccessClickListener(HealthJourneyRemovalSuccessBottomSheetDialog healthJourneyRemovalSuccessBottomSheetDialog, PulseCheck pulseCheck, int selector) {
        this.selector = selector;
        this.dialog = healthJourneyRemovalSuccessBottomSheetDialog;
        this.pulseCheck = pulseCheck;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                HealthJourneyRemovalSuccessBottomSheetDialog.onPrimaryButtonClick(this.dialog, this.pulseCheck, view);
                return;
            default:
                HealthJourneyRemovalSuccessBottomSheetDialog.onCloseButtonClick(this.dialog, this.pulseCheck, view);
                return;
        }
    }
}
