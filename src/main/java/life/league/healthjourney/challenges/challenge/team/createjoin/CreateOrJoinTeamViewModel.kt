/*
 * Drives the screen where a user chooses to create or join a challenge team. It reports analytics
 * when built and on each button tap, then emits one-shot navigation events for the UI to act on.
 * Events pass through a buffered channel exposed as a flow. Each click handler tracks analytics
 * before sending its event.
 */
package life.league.healthjourney.challenges.challenge.team.createjoin

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.healthjourney.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

class CreateOrJoinTeamViewModel(
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    private val analytics: CreateOrJoinTeamAnalytics,
) : ViewModel() {

    /**
     * With BUFFERED, trySend succeeds even when no collector is active, until the buffer fills.
     * trySend never suspends, and its failure result is ignored.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, with no replay.
     */
    val event = _event.receiveAsFlow()

    /**
     * Runs once per view model instance, so the screen-loaded event is tracked once per instance.
     */
    init {
        analytics.trackCreateOrJoinTeamScreenLoaded(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
    }

    fun onCloseButtonClicked() {
        _event.trySend(Event.NavigateBack)
    }

    fun onCreateTeamClicked() {
        analytics.trackCreateTeamButton(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
        _event.trySend(Event.NavigateToCreateTeam(challengeDetailsNavModel))
    }

    fun onJoinTeamClicked() {
        analytics.trackJoinTeamButton(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
        _event.trySend(Event.NavigateToJoinTeam(challengeDetailsNavModel))
    }

    sealed interface Event {
        data object NavigateBack : Event
        data class NavigateToJoinTeam(val challengeDetailsNavModel: ChallengeDetailsNavModel) :
            Event

        data class NavigateToCreateTeam(val challengeDetailsNavModel: ChallengeDetailsNavModel) :
            Event
    }
}
