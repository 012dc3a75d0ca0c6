/*
 * Pairs a Function0 action with a state object so that one of two screen callbacks can run later
 * with both. The callbacks are a landing-screen Highlight lambda and the team landing screen's
 * members-header lambda.
 */
package life.league.healthjourney.challenges.challenge.landing;

import app.data.store.b1_2;

import life.league.healthjourney.challenges.challenge.team.TeamLandingScreenKt;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingSupplierPair implements Function0 {
    // Selects which screen callback invoke dispatches to.
    public final int variant;
    public final Function0 action;
    public final b1_2 state;

    public ChallengeLandingSupplierPair(Function0 action, b1_2 state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ChallengeLandingScreenKt.Highlight$lambda$42$lambda$34$lambda$33$lambda$32$lambda$31(this.action, this.state);
            // Every variant except 0 goes to the team members header. Both branches receive the
            // same action and state captured at construction.
            default:
                return TeamLandingScreenKt.TeamMembersHeader$lambda$1$lambda$0(this.action, this.state);
        }
    }
}
