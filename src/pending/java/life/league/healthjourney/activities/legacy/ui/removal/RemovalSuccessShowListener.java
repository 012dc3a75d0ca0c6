/*
 * Forwards the dialog's show event, with the shown DialogInterface, to the removal success
 * dialog's static onDialogShown handler; the listener holds no state.
 */
package life.league.healthjourney.activities.legacy.ui.removal;

import android.content.DialogInterface;

public final class RemovalSuccessShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        HealthJourneyRemovalSuccessBottomSheetDialog.onDialogShown(dialogInterface);
    }
}
