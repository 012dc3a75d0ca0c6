/*
 * Turns four view model factory lambdas of ChallengeLandingFragment (header, leaderboard, footer
 * and details) into one no-argument Kotlin function. Each instance is tied to one fragment and one
 * variant.
 */
package life.league.healthjourney.challenges.challenge.landing;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingSupplier implements Function0 {
    // Selects which view model factory invoke dispatches to.
    public final int variant;
    public final ChallengeLandingFragment fragment;

    public ChallengeLandingSupplier(ChallengeLandingFragment challengeLandingFragment, int variant) {
        this.variant = variant;
        this.fragment = challengeLandingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ChallengeLandingFragment.headerViewModelFactory$lambda$1(this.fragment);
            case 1:
                return ChallengeLandingFragment.leaderboardViewModelFactory$lambda$3(this.fragment);
            case 2:
                return ChallengeLandingFragment.footerViewModelFactory$lambda$7(this.fragment);
            // This order differs from ChallengeLandingLambda: here 2 is footer, while 3 or any
            // value above 2 or below 0 is details.
            default:
                return ChallengeLandingFragment.detailsViewModelFactory$lambda$5(this.fragment);
        }
    }
}
