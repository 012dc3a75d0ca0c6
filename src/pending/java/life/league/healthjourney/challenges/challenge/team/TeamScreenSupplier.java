/*
 * Wraps three unrelated team-screen actions as no-argument Function0 callbacks. The id picks the
 * action, and the single stored target is cast to whatever that action needs.
 */
package life.league.healthjourney.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamScreenSupplier implements Function0 {
    @Override
    public final Object invoke() { 
        // $$id selects which lambda body this instance runs; target is cast accordingly.
        switch (this.$$id) {
            case 0: {
                return TeamCantJoinBottomSheetDialogFragment.dismissDialog((TeamCantJoinBottomSheetDialogFragment) this.target);
            }
            case 1: {
                return TeamLandingFragment.teamLandingHeaderViewModelFactory((TeamLandingFragment) this.target);
            }
            // Any id other than 0 or 1 expects target to be a Function0 and passes it to
            // wrapLandingScreen.
            default: {
                return TeamLandingScreenKt.wrapLandingScreen((Function0) this.target);
            }
                    }
            }
    public final Object target;
public final int $$id;    public TeamScreenSupplier(int id, Object target) {
        this.$$id = id;
        this.target = target;    }
    }
