/*
 * Turns a leave-team confirmation fragment into a no-argument callback that either dismisses the
 * sheet or sends a team refresh notification, depending on the kind given at construction.
 */
package life.league.healthjourney.challenges.challenge.leaveteam;

import kotlin.jvm.functions.Function0;

public final class LeaveTeamDialogFunction implements Function0 {
    // Selects which fragment action invoke() runs
    public final int kind;
    public final LeaveTeamConfirmationBottomSheetDialogFragment fragment;

    public LeaveTeamDialogFunction(LeaveTeamConfirmationBottomSheetDialogFragment leaveTeamConfirmationBottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = leaveTeamConfirmationBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LeaveTeamConfirmationBottomSheetDialogFragment.dismissSheet(this.fragment);
            // Any kind besides 0 takes this branch, so an unexpected value sends a refresh
            // notification instead of dismissing the sheet.
            default:
                return LeaveTeamConfirmationBottomSheetDialogFragment.notifyTeamRefreshed(this.fragment);
        }
    }
}
