/*
 * Sends the team landing screen-loaded analytics event at most once per view model, on the first
 * Loaded team state. Every other state is ignored.
 */
package life.league.healthjourney.challenges.challenge.team

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.usecase.models.Team

class TeamLandingViewModelOnLoaded1(private val viewModel: TeamLandingViewModel) {
    suspend operator fun invoke(state: State<Team>) {
        when (state) {
            is Uninitialized,
            is Loading,
            is Failed,
            -> Unit

            is Loaded -> with(state.data) {
                // The flag lives on the view model and is set only after tracking returns, so any
                // later Loaded state skips the event.
                if (!viewModel.hasSentScreenLoadedEvent) {
                    viewModel.teamAnalytics.trackTeamLandingScreenLoaded(this)
                    viewModel.hasSentScreenLoadedEvent = true
                }
            }
        }
    }
}
