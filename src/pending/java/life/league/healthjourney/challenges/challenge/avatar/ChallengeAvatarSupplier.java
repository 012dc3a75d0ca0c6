/*
 * Wraps either the confirm handler or the back-button handler of a ChallengeChooseAvatarViewModel
 * as a no-argument Kotlin function. The variant fixed at construction chooses which one invoke
 * runs.
 */
package life.league.healthjourney.challenges.challenge.avatar;

import kotlin.jvm.functions.Function0;

public final class ChallengeAvatarSupplier implements Function0 {
    // Selects which view model callback invoke dispatches to.
    public final int variant;
    public final ChallengeChooseAvatarViewModel viewModel;

    public ChallengeAvatarSupplier(ChallengeChooseAvatarViewModel challengeChooseAvatarViewModel, int variant) {
        this.variant = variant;
        this.viewModel = challengeChooseAvatarViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ChallengeChooseAvatarViewModel.onConfirmButtonClicked$lambda$1(this.viewModel);
            // Only variant 0 selects confirm. Every other value, not just 1, runs the back-button
            // handler.
            default:
                return ChallengeChooseAvatarViewModel.onBackButtonClicked$lambda$0(this.viewModel);
        }
    }
}
