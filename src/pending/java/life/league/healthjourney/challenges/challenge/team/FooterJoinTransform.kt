/*
 * Chooses the Highlights footer flow from the user's challenge state. The result is Empty unless
 * that state is Loaded and the view model allows joining, and otherwise it is join-button states
 * driven by isJoiningTeamFlow.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.healthjourney.challenges.challenge.usecase.models.Team

internal class FooterJoinTransform(
    private val viewModel: TeamLandingViewModel,
    private val teamDetails: State<Team>,
) {
    fun flowFor(state: State<Team>): Flow<TeamLandingFooterUiState> {
        if (state !is Loaded) return flow { emit(TeamLandingFooterUiState.Empty) }
        // teamDetails must already be Loaded, because this cast throws ClassCastException
        // otherwise.
        val show = viewModel.canUserJoinTeam(teamDetails as Loaded, state)
        if (!show) return flow { emit(TeamLandingFooterUiState.Empty) }
        return FooterJoinButtonFlow(viewModel.isJoiningTeamFlow)
    }
}
