/*
 * Turns four TeamLandingViewModel button actions and one TeamLandingFragment factory into
 * single-argument Function1 callbacks. The id and the receiver are fixed at construction, and
 * invoke forwards its argument to the static method the id picks.
 */
package life.league.healthjourney.challenges.challenge.team;

import life.league.healthjourney.challenges.challenge.usecase.models.Team;

import kotlin.jvm.functions.Function1;

public final class TeamLandingTeamFunction implements Function1 {
    @Override
    public final Object invoke(Object arg1) { 
        // $$id selects which lambda body this instance runs; viewModel is cast accordingly.
        switch (this.$$id) {
         case 0: {
                return TeamLandingViewModel.settingsButtonAction((TeamLandingViewModel) this.viewModel, (Team) arg1);
            }
            case 1: {
                return TeamLandingViewModel.inviteButtonAction((TeamLandingViewModel) this.viewModel, (Team) arg1);
            }
            case 2: {
                return TeamLandingViewModel.viewAllParticipantsAction((TeamLandingViewModel) this.viewModel, (Team) arg1);
            }
            case 3: {
                return TeamLandingViewModel.joinTeamButtonAction((TeamLandingViewModel) this.viewModel, (Team) arg1);
            }
            // Every id outside 0 to 3 lands here, where the stored object must be a
            // TeamLandingFragment rather than a view model.
            default: {
                return TeamLandingFragment.createTeamLandingHeaderViewModel((TeamLandingFragment) this.viewModel, (c6.c_2) arg1);
            }
                                }
            }
    /**
     * Declared as Object because it holds either a view model or a fragment. A mismatch with the
     * id surfaces only as a ClassCastException on invoke, not at construction.
     */
    public final Object viewModel;
public final int $$id;    public TeamLandingTeamFunction(int id, Object viewModel) {
        this.$$id = id;
        this.viewModel = viewModel;    }
    }
