/*
 * Exposes two handlers as one-argument Kotlin functions bound to a
 * ChallengeLandingFooterViewModel. Variant 0 forwards a LeaderboardTab to a landing-screen lambda,
 * and any other variant forwards a UserChallenge to the view model's sign-up navigation lambda.
 */
package life.league.healthjourney.challenges.challenge.landing;

import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel;
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge;
import life.league.healthjourney.challenges.components.LeaderboardTab;

import kotlin.jvm.functions.Function1;

public final class ChallengeFooterLambda implements Function1 {
    // Selects which footer callback invoke dispatches to.
    public final int variant;
    public final ChallengeLandingFooterViewModel viewModel;

    public ChallengeFooterLambda(ChallengeLandingFooterViewModel challengeLandingFooterViewModel, int variant) {
        this.variant = variant;
        this.viewModel = challengeLandingFooterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The two branches expect different argument types, so the variant and the argument
            // passed to invoke must agree. Otherwise the cast throws ClassCastException.
            case 0:
                return ChallengeLandingScreenKt.onViewCreated$lambda$21$lambda$4$lambda$3(this.viewModel, (LeaderboardTab) obj);
            default:
                return ChallengeLandingFooterViewModel.buildSignUpNavigation$lambda$6(this.viewModel, (UserChallenge) obj);
        }
    }
}
