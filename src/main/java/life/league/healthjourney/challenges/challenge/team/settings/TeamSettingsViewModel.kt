/*
 * Builds the team settings screen state from a Team and turns menu clicks into one-off navigation
 * events, logging analytics before each. The UI model is computed once at construction, emitted by
 * a single-value flow, passed through error logging and held as a StateFlow. The StateFlow starts
 * eagerly with DEFAULT as its first value. Click handlers push Event objects into a buffered
 * channel that the UI collects through event.
 */
package life.league.healthjourney.challenges.challenge.team.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.healthjourney.challenges.analytics.TeamAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.inviteLink
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class TeamSettingsViewModel(
    private val team: Team,
    private val teamAnalytics: TeamAnalytics,
) : ViewModel() {

    // The UI model is built once up front and emitted as a single-value flow
    val state = team.toTeamSettingsUiModel().let { model ->
        flow { emit(model) }
    }
        .logJourneyExperienceErrors(TeamSettingsViewModel::class.simpleName)
        .stateIn(viewModelScope, SharingStarted.Eagerly, TeamSettingsUiModel.DEFAULT)

    /**
     * trySend never suspends the click handlers. Events sent before the UI starts collecting wait
     * in the buffer.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once and not
     * replayed.
     */
    val event = _event.receiveAsFlow()

    sealed class Event {
        data class NavigateToInviteFriends(
            val inviteFriendsLink: String,
            val isModalScreen: Boolean,
        ) : Event()

        data class NavigateToLeaveTeam(
            val team: Team
        ) : Event()

        data class NavigateToPrivacy(
            val userChallengeId: String,
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
        ) : Event()
    }

    fun onInviteFriendsClicked() {
        teamAnalytics.trackTeamButtonClicked(team, "settings menu - invite friends")
        // The invite screen is always opened as a modal from this menu.
        _event.trySend(Event.NavigateToInviteFriends(team.inviteLink, true))
    }

    fun onLeaveTeamClicked() {
        teamAnalytics.trackLeaveTeamSettingsMenuButtonClicked(team)
        _event.trySend(Event.NavigateToLeaveTeam(team))
    }

    fun onPrivacyClicked() {
        // With no userChallengeId the click does nothing, and no analytics are sent.
        team.userChallengeId?.let {
            teamAnalytics.trackTeamButtonClicked(team, "settings menu - privacy")
            _event.trySend(
                Event.NavigateToPrivacy(
                    it, ChallengeDetailsNavModel(
                        team.challengeName,
                        team.challengeId,
                        team.challengeStatus?.text ?: "",
                    )
                )
            )
        }
    }
}
