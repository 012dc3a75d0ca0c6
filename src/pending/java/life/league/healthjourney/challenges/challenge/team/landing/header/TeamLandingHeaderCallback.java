package life.league.healthjourney.challenges.challenge.team.landing.header;

import life.league.healthjourney.challenges.challenge.usecase.models.Team;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 passes the team to the challenge-card click handler, and any other index passes it to
 * the invite-friends handler. The argument must be a Team or null, or the cast throws
 * ClassCastException.
 */
public final class TeamLandingHeaderCallback
implements Function1 {
    public final int switchIndex;
    public final TeamLandingHeaderViewModel viewModel;

    public TeamLandingHeaderCallback(TeamLandingHeaderViewModel teamLandingHeaderViewModel, int n) {
        this.switchIndex = n;
        this.viewModel = teamLandingHeaderViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.switchIndex;
        object = (Team)object;
        switch (n) {
            default: {
                object = TeamLandingHeaderViewModel.inviteFriendsClickedHandler(this.viewModel, (Team)object);
                return object;
            }
            case 0: 
        }
        object = TeamLandingHeaderViewModel.challengeCardClickedHandler(this.viewModel, (Team)object);
        return object;
    }
}
