/*
 * Turns a no-argument callback into one of two actions on the leave-activity confirmation
 * fragment. It returns whatever the chosen static fragment method returns.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.leave;

import kotlin.jvm.functions.Function0;

/** No-argument callback of the leave confirmation fragment; the selector picks which action runs. */
public final class LeaveConfirmationFragmentSupplier implements Function0 {
    /**
     * 0 selects trackLeaveAndPop; every other value selects trackContinueAndNavigateUp. Two
     * instances with different selectors can therefore serve both callbacks.
     */
    public final int selector;
    public final LeaveActivityConfirmationFragment fragment;

    public LeaveConfirmationFragmentSupplier(LeaveActivityConfirmationFragment leaveActivityConfirmationFragment, int selector) {
        this.selector = selector;
        this.fragment = leaveActivityConfirmationFragment;
    }

    @Override // ol.Function0
    public final Object invoke() {
        int selector = this.selector;
        LeaveActivityConfirmationFragment leaveActivityConfirmationFragment = this.fragment;
        switch (selector) {
            case 0:
                return LeaveActivityConfirmationFragment.trackLeaveAndPop(leaveActivityConfirmationFragment);
            default:
                return LeaveActivityConfirmationFragment.trackContinueAndNavigateUp(leaveActivityConfirmationFragment);
        }
    }
}
