/*
 * Chooses the footer state stream for the team landing screen from the current team state. Once
 * the team is loaded, the footer follows the selected tab; otherwise a single Empty footer is
 * emitted.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.healthjourney.challenges.challenge.usecase.models.Team

class TeamLandingViewModelFlatMapLatest2(private val viewModel: TeamLandingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<TeamLandingFooterUiState>, state: State<Team>) {
        collector.emitAll(
            when (state) {
                is Loaded -> viewModel.selectedTabStateFlow.flatMapLatest(TeamLandingFooterUiStateFlatMapLatest(viewModel, state))

                is Uninitialized,
                is Loading,
                is Failed,
                -> flowOf(TeamLandingFooterUiState.Empty)
            },
        )
    }
}
