/*
 * Turns a stream of challenge load states plus a feature flag into the header's UI state, and
 * sends one-shot navigation events through a buffered channel. Each Loaded challenge is mapped
 * with the flag and cached, and the cached value is what the team-card click handler reads.
 * Because sharing starts lazily, nothing is cached until something collects uiState, so clicks
 * before the first Loaded emission do nothing.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge

class ChallengeLandingHeaderViewModel(
    userChallengeFlow: Flow<State<UserChallenge>>,
    isChallengesWellnessAndRewardsEnabledFlow: Flow<Boolean>,
) : ViewModel() {

    /**
     * Written only inside the uiState combine block on each Loaded emission, so it always holds
     * the most recent loaded challenge.
     */
    private var userChallenge: UserChallenge? = null
    /**
     * Events wait in the buffer until a collector of eventsFlow reads them, and each event goes to
     * a single collector.
     */
    private val eventsChannel = Channel<Event>(BUFFERED)
    val eventsFlow = eventsChannel.receiveAsFlow()

    /**
     * States other than Loaded carry no challenge data, so they are passed through by an unchecked
     * cast rather than rebuilt.
     */
    @Suppress("UNCHECKED_CAST")
    internal val uiState: StateFlow<State<ChallengeLandingHeaderUiModel>> = combine(
        userChallengeFlow,
        isChallengesWellnessAndRewardsEnabledFlow
    ) { challengeState, isChallengesWellnessAndRewardsEnabled ->
        when (challengeState) {
            is Loaded -> {
                val challenge = challengeState.data.also { userChallenge = it }
                val uiModel = challenge.toChallengeLandingHeaderUiModel(isChallengesWellnessAndRewardsEnabled)
                Loaded(uiModel)
            }
            else -> challengeState as State<ChallengeLandingHeaderUiModel>
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, Uninitialized())

    fun handleTeamCardClicked() {
        // Exits quietly while no challenge has loaded yet.
        val challenge = userChallenge?.challenge ?: return
        val team = challenge.team
        // A challenge with no team sends an empty team id instead of skipping navigation; trySend
        // does not suspend, and its result is ignored.
        eventsChannel.trySend(Event.NavigateToTeam(challenge.id, team?.id ?: ""))
    }

    interface Event {
        data class NavigateToTeam(val challengeId: String, val teamId: String) : Event
    }
}
