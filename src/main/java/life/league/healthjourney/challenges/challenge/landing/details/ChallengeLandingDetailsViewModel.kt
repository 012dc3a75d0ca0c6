/*
 * Turns a stream of user-challenge states, a help-center link and an FAQ flag into one UI state,
 * and turns button clicks into one-shot navigation events. As values arrive, the combined flow
 * caches the latest challenge and link in fields. Click handlers read those fields, so team and
 * analytics clicks do nothing until uiState has been collected and a loaded challenge seen. Events
 * pass through a buffered channel read as a flow, and the screen-loaded analytics event is sent
 * once per view model.
 */
package life.league.healthjourney.challenges.challenge.landing.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.analytics.model.toDetailsNavModel
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.usecase.FetchChallengesFaqFeatureFlagUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeHelpCenterLinkUseCase
import life.league.networking.callback.Success

class ChallengeLandingDetailsViewModel(
    private val analytics: ChallengeLandingScreenAnalytics,
    userChallengeFlow: Flow<State<UserChallenge>>,
    getChallengeHelpCenterLinkUseCase: GetChallengeHelpCenterLinkUseCase,
    fetchChallengesFaqFeatureFlagUseCase: FetchChallengesFaqFeatureFlagUseCase
) : ViewModel() {
    /**
     * Overwritten on every Loaded emission of the challenge flow; it stays null until uiState is
     * collected and a Loaded state arrives.
     */
    private var challenge: Challenge? = null
    private var helpCenterLink: String? = null
    /**
     * Guards the screen-loaded analytics call so that later Loaded emissions, or a fresh
     * collection after WhileSubscribed stops upstream, do not send it again.
     */
    private var hasSentScreenLoadedEvent = false

    fun onGoToJourneyButtonClicked() {
        eventsChannel.trySend(Event.NavigateToJourneyActivities)
    }

    fun onJoinOrCreateTeamButtonClicked() {
        withChallenge {
            eventsChannel.trySend(Event.NavigateToCreateOrJoinTeam(toDetailsNavModel()))
            analytics.trackJoinOrCreateTeamClicked(title, id, status.text)
        }
    }

    /**
     * The two steps do not depend on each other: the URL event needs only the cached link, and the
     * analytics call needs only the cached challenge.
     */
    fun onHelpCenterLinkClicked() {
        helpCenterLink?.let {
            eventsChannel.trySend(Event.OpenURL(it))
        }
        withChallenge {
            analytics.trackHelpCenterClicked(title, id, status.text)
        }
    }

    private fun withChallenge(block: Challenge.() -> Unit) {
        challenge?.let { block.invoke(it) }
    }

    /**
     * With BUFFERED capacity, trySend queues events while no collector is active and fails only
     * when the buffer is full; receiveAsFlow hands each event to just one collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow = eventsChannel.receiveAsFlow()

    /**
     * combine emits only after all three sources have emitted at least once, and then again on
     * each new value from any of them.
     */
    val uiState: StateFlow<State<ChallengeLandingDetailsUiModel>> =
        combine(
            userChallengeFlow
                .onEach { challengeState ->
                    if (challengeState is Loaded) {
                        challenge = challengeState.data.challenge
                    }
                },
            getChallengeHelpCenterLinkUseCase()
                .map { (it as Success).response }
                .onEach { helpCenterLink = it },
            fetchChallengesFaqFeatureFlagUseCase()
        ) { challengeState, helpCenterLink, showFAQCard ->
            if (challengeState is Loaded) {
                if (!hasSentScreenLoadedEvent) {
                    with(challengeState.data.challenge) {
                        analytics.trackScreenLoaded(title, id, status.text, "overview")
                    }
                    hasSentScreenLoadedEvent = true
                }
                Loaded(
                    challengeState.data.toChallengeLandingDetailsUiModel(
                        showFaq = showFAQCard,
                        helpCenterLink = helpCenterLink
                    )
                )
            } else {
                challengeState as State<ChallengeLandingDetailsUiModel>
            }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.Companion.WhileSubscribed(),
                Uninitialized()
            )

    sealed interface Event {
        data class NavigateToCreateOrJoinTeam(val challengeDetailsNavModel: ChallengeDetailsNavModel) :
            Event

        object NavigateToJourneyActivities : Event

        data class OpenURL(val url: String) : Event
    }
}
