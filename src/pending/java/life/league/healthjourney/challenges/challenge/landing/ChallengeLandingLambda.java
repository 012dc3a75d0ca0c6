/*
 * Carries a ChallengesComponent and a ChallengeLandingFragment into a one-argument function.
 * Invoke calls the leaderboard, details or footer view model creation lambda with the argument it
 * receives, and the variant set at construction picks which one.
 */
package life.league.healthjourney.challenges.challenge.landing;

import life.league.healthjourney.challenges.di.ChallengesComponent;

import kotlin.jvm.functions.Function1;

public final class ChallengeLandingLambda implements Function1 {
    // Selects which view model initializer invoke dispatches to.
    public final int variant;
    public final ChallengesComponent component;
    public final ChallengeLandingFragment fragment;

    public ChallengeLandingLambda(ChallengesComponent challengesComponent, ChallengeLandingFragment challengeLandingFragment, int variant) {
        this.variant = variant;
        this.component = challengesComponent;
        this.fragment = challengeLandingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to c6.c_2 and passes the same component and fragment, so
        // the branches differ only in the target function. Any value other than 0 and 1 reaches
        // the footer lambda.
        switch (this.variant) {
            case 0:
                return ChallengeLandingFragment.createLeaderboardViewModel$lambda$3$lambda$2(this.component, this.fragment, (c6.c_2) obj);
            case 1:
                return ChallengeLandingFragment.createDetailsViewModel$lambda$5$lambda$4(this.component, this.fragment, (c6.c_2) obj);
            default:
                return ChallengeLandingFragment.createFooterViewModel$lambda$7$lambda$6(this.component, this.fragment, (c6.c_2) obj);
        }
    }
}
