/*
 * Packs two unrelated two-argument calls into one Function2 object. The kind fixed at construction
 * chooses which static call gets the stored target plus both invocation arguments, each cast to
 * the type that call expects.
 */
package life.league.healthjourney.challenges.challenge.team;

import java.time.ZoneId;

import kotlin.jvm.functions.Function2;

public final class TeamDispatchFunction implements Function2 {
    public final int kind;
    public final Object target;

    public TeamDispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return TeamLandingViewModel$highlightsFlow$1.createHighlightsPaginationFlow((TeamLandingViewModel) this.target, (Boolean) first, (ZoneId) second);
            // Any kind other than 0 takes this branch, so a wrong kind and target pairing fails
            // with ClassCastException here.
            default:
                return TeamCantJoinBottomSheetDialogFragment.composeContent((TeamCantJoinBottomSheetDialogFragment) this.target, (androidx.compose.runtime.Composer) first, (Integer) second);
        }
    }
}
