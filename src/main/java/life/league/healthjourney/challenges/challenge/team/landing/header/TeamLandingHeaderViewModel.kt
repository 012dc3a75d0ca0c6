/*
 * Turns a stream of team-loading states into header UI state and one-off navigation events. Eager
 * sharing starts collection when the view model is built, so each Loaded team is cached even
 * before the UI observes anything. The click handlers read that cached team, so clicks before the
 * first Loaded state emit nothing.
 */
package life.league.healthjourney.challenges.challenge.team.landing.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.analytics.TeamAnalytics
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.inviteLink

class TeamLandingHeaderViewModel(
    private val teamAnalytics: TeamAnalytics,
    teamDetailsFlow: Flow<State<Team>>,
) : ViewModel() {
    /**
     * Set only by uiState's onEach; stays null until the first Loaded state and keeps the last
     * loaded team through later non-loaded states.
     */
    private var team: Team? = null

    // Non-loaded states pass through unchanged, only their type parameter differs
    @Suppress("UNCHECKED_CAST")
    val uiState = teamDetailsFlow
        .onEach { if (it is Loaded) team = it.data }
        .map {
            if (it is Loaded) Loaded(it.data.toTeamLandingHeaderUiModel())
            else it as State<TeamLandingHeaderUiModel>
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Uninitialized())

    /**
     * Buffered so trySend from click handlers does not suspend; receiveAsFlow delivers each event
     * to one collector only.
     */
    private val _events = Channel<Event>(capacity = Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Returns null without running block while no team is cached.
     */
    private fun withTeamDetails(block: (team: Team) -> Unit) = team?.let(block)

    fun onChallengeCardClicked() {
        withTeamDetails { team ->
            _events.trySend(Event.NavigateToChallenge(team.challengeId))
        }
    }

    fun onInviteFriendsClicked() {
        withTeamDetails { team ->
            teamAnalytics.trackTeamButtonClicked(team, "invite")
            _events.trySend(Event.NavigateToInviteFriends(team.inviteLink, isModalScreen = false))
        }
    }

    sealed interface Event {
        data class NavigateToChallenge(val challengeId: String) : Event
        data class NavigateToInviteFriends(val inviteFriendsLink: String, val isModalScreen: Boolean) : Event
    }
}
