/*
 * Captures a text, a Function0, a Modifier and two ints, and on invoke forwards them with the
 * Composer and the unboxed Integer to one of five calls across four classes, picked by classId.
 */
package app.compose.lambdas2;

import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsScreenKt;
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamSuccessBottomSheetDialogScreenKt;
import life.league.rewards.events.presentation.notification.NotificationCardKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenLambda implements Function2 {
    public final int classId;
    public final Function0 action;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * classId comes last and is not checked: callers choose the target by passing 0 through 3, and
     * any other value, negatives included, selects NotificationCardKt.h.
     */
    public ScreenLambda(String text, Function0 action, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch passes the same seven values in the same order, so branches differ only in
        // which call is made; changedArg must be a non-null Integer or unboxing throws.
        switch (this.classId) {
            case 0:
                return GenesisStatusBannerKt.i(this.text, this.action, this.modifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return ChallengeLandingDetailsScreenKt.j(this.text, this.action, this.modifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return LeaveTeamSuccessBottomSheetDialogScreenKt.b(this.text, this.action, this.modifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return NotificationCardKt.e(this.text, this.action, this.modifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return NotificationCardKt.h(this.text, this.action, this.modifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
