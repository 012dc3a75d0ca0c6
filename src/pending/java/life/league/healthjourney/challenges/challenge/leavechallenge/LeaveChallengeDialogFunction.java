/*
 * Packs one of three actions on a leave-challenge confirmation dialog into a no-argument function.
 * The kind fixed at construction picks which static dialog method receives the stored dialog when
 * invoke() runs.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge;

import kotlin.jvm.functions.Function0;

public final class LeaveChallengeDialogFunction implements Function0 {
    // Selects which dialog action invoke() runs
    public final int kind;
    public final LeaveChallengeConfirmationBottomSheetDialog dialog;

    public LeaveChallengeDialogFunction(LeaveChallengeConfirmationBottomSheetDialog leaveChallengeConfirmationBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = leaveChallengeConfirmationBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LeaveChallengeConfirmationBottomSheetDialog.disableCancel(this.dialog);
            case 1:
                return LeaveChallengeConfirmationBottomSheetDialog.enableCancel(this.dialog);
            // Every kind other than 0 and 1 runs the refresh notification.
            default:
                return LeaveChallengeConfirmationBottomSheetDialog.notifyChallengeRefresh(this.dialog);
        }
    }
}
