/*
 * Adapts the leave-challenge confirmation view model to a no-argument callback that forwards to
 * one of its two button handlers, chosen by kind at construction.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge;

import kotlin.jvm.functions.Function0;

public final class LeaveChallengeViewModelFunction implements Function0 {
    // Selects which view model handler invoke() runs
    public final int kind;
    public final LeaveChallengeConfirmationViewModel viewModel;

    public LeaveChallengeViewModelFunction(LeaveChallengeConfirmationViewModel leaveChallengeConfirmationViewModel, int kind) {
        this.kind = kind;
        this.viewModel = leaveChallengeConfirmationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LeaveChallengeConfirmationViewModel.handleLeaveChallengeButtonClick(this.viewModel);
            // Only kind 0 maps to the leave action. Every other value, not just 1, runs the cancel
            // handler.
            default:
                return LeaveChallengeConfirmationViewModel.handleCancelButtonClick(this.viewModel);
        }
    }
}
