/*
 * Joins the given team through the view model's join use case on the view model's dispatcher. It
 * raises the joining flag when collection starts and turns each result into either a navigation
 * event or an error event.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class JoinTeamLambda(private val viewModel: TeamLandingViewModel, private val team: Team) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.joinTeamUseCase.invoke(team.id, team.challengeId)
            .flowOn(viewModel.coroutineDispatcher).onStart {
                viewModel.isJoiningTeamFlow.value = true
            }.collect {
                // This runs for every emitted result, so a result that is neither Success nor
                // Failure still ends the joining state.
                viewModel.isJoiningTeamFlow.value = false
                when (it) {
                    is Success -> {
                        // The event is offered before the refresh starts.
                        viewModel._events.trySend(TeamLandingViewModel.Event.NavigateToJoinTeamSuccess(team))
                        viewModel.refresh()
                    }
                    is Failure -> {
                        viewModel._events.trySend(TeamLandingViewModel.Event.ShowJoinTeamError(team.name, "UNKNOWN"))
                    }
                }
            }
    }
}
