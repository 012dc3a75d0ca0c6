/*
 * Handles the team-details button: it records an analytics event with the team's challenge data,
 * then sends a navigation event through a buffered channel that is exposed as a flow.
 */
package life.league.healthjourney.challenges.challenge.team.joined

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.healthjourney.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.healthjourney.challenges.challenge.usecase.models.Team

class TeamJoinedSuccessViewModel(
    private val team: Team,
    private val analytics: CreateOrJoinTeamAnalytics
) : ViewModel() {

    /**
     * Buffered, so an event sent before the screen starts collecting waits in the channel.
     * receiveAsFlow delivers each event to only one collector.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    fun onViewTeamDetailsClicked() {
        with(team) {
            analytics.trackJoinedTeamSuccessButtonClicked(
                challengeTitle = challengeName,
                challengeId = challengeId,
                challengeStatus = challengeStatus?.text.orEmpty(),
                buttonName = "go to team details"
            )
        }
        _event.trySend(Event.NavigateToTeamDetails)
    }

    sealed class Event {
        data object NavigateToTeamDetails : Event()
    }
}
