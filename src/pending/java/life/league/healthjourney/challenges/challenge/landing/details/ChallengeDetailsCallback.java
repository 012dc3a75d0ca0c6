/*
 * Wraps a ChallengeLandingDetailsViewModel as a one-argument callback that takes a Challenge and
 * hands it, together with the view model, to a static action. Kind 0 joins or creates a team, and
 * any other kind handles a help center link click.
 */
package life.league.healthjourney.challenges.challenge.landing.details;

import life.league.healthjourney.challenges.challenge.repository.models.Challenge;

import kotlin.jvm.functions.Function1;

// Challenge callback bound to the view model; kind selects the action.
public final class ChallengeDetailsCallback implements Function1 {
    public final int kind;
    public final ChallengeLandingDetailsViewModel viewModel;

    public ChallengeDetailsCallback(ChallengeLandingDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Challenge, so any other type throws before the action
                // runs.
                return ChallengeLandingDetailsViewModel.joinOrCreateTeamAction(this.viewModel, (Challenge) obj);
            default:
                return ChallengeLandingDetailsViewModel.helpCenterLinkClickAction(this.viewModel, (Challenge) obj);
        }
    }
}
