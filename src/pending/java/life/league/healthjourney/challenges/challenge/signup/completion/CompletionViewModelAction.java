/*
 * Binds a completion-screen view model to one of its two click actions, so the pair can be passed
 * as a no-argument callback.
 */
package life.league.healthjourney.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; classId selects which view model action runs. */
public final class CompletionViewModelAction implements Function0 {

    public final int classId;

    public final ChallengeSignUpCompletionViewModel viewModel;

    public CompletionViewModelAction(ChallengeSignUpCompletionViewModel challengeSignUpCompletionViewModel, int i) {
        this.classId = i;
        this.viewModel = challengeSignUpCompletionViewModel;
    }

    @Override
    public final Object invoke() {
        // classId 0 runs the close-icon action. Every other value runs the view-challenge-details
        // action. Both act on the stored view model.
        switch (this.classId) {
            case 0:
                return ChallengeSignUpCompletionViewModel.closeIconClickedAction$lambda$8(this.viewModel);
            default:
                return ChallengeSignUpCompletionViewModel.viewChallengeDetailsClickedAction$lambda$9(this.viewModel);
        }
    }
}
