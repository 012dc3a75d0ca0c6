/*
 * Loads the user's challenges when the view model is created, and again on retry. It exposes the
 * result as a State of ViewAllChallengesUiState through a StateFlow, and one-time navigation
 * events through a buffered channel. Each Success splits the challenges into solo and group card
 * lists and builds the tabs from the lists that are not empty. A Failure becomes Failed; any other
 * outcome leaves the state as it is.
 */
package life.league.healthjourney.challenges.challenge.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.list.carousel.FetchChallengesUseCase
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.healthjourney.challenges.challenge.list.models.toChallengeCardUiModel
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Lists every challenge of the user in a solo and a group tab. Only the tabs that hold challenges
 * are shown; the tab row shows when there are two.
 */
open class ViewAllChallengesViewModel(
    private val fetchChallengesUseCase: FetchChallengesUseCase,
    private val isChallengesWellnessAndRewardsEnabled: Boolean = false,
) : ViewModel() {

    sealed interface Event {
        object NavigateBack : Event

        data class NavigateToChallenge(val challengeId: String) : Event
    }

    private val _uiState = MutableStateFlow<State<ViewAllChallengesUiState>>(Loading())
    open val uiState: StateFlow<State<ViewAllChallengesUiState>> = _uiState

    /**
     * Events are read through receiveAsFlow, so each one reaches a single collector; trySend
     * returns at once instead of suspending.
     */
    private val _events: Channel<Event> = Channel(capacity = Channel.BUFFERED)
    open val events: Flow<Event> = _events.receiveAsFlow()

    init {
        fetchChallenges()
    }

    private fun fetchChallenges() {
        viewModelScope.launch {
            _uiState.value = Loading()
            // Every emission replaces the state, so the last outcome collected wins.
            fetchChallengesUseCase().collect { outcome ->
                _uiState.value = when (outcome) {
                    is Success -> Loaded(outcome.response.toUiState())
                    is Failure -> Failed(outcome.errorResponse, outcome.throwable)
                    else -> _uiState.value
                }
            }
        }
    }

    /**
     * Example: 3 solo and 0 group challenges give tabs [SOLO] and showTabRow false. With no
     * challenges at all, tabs falls back to every ChallengeTypeTab value.
     */
    private fun List<Challenge>.toUiState(): ViewAllChallengesUiState {
        val solo = filter { it.type == Challenge.Type.SOLO }
            .map { it.toChallengeCardUiModel(isChallengesWellnessAndRewardsEnabled) }
        val group = filter { it.type == Challenge.Type.GROUP }
            .map { it.toChallengeCardUiModel(isChallengesWellnessAndRewardsEnabled) }
        val tabs = buildList {
            if (solo.isNotEmpty()) add(ChallengeTypeTab.SOLO)
            if (group.isNotEmpty()) add(ChallengeTypeTab.GROUP)
        }.ifEmpty { ChallengeTypeTab.values().toList() }
        // Each load resets the selection to the first tab.
        return ViewAllChallengesUiState(
            selectedTab = 0,
            tabs = tabs,
            soloChallenges = solo,
            groupChallenges = group,
            showTabRow = tabs.size > 1,
        )
    }

    open fun onTabSelected(index: Int) {
        val state = _uiState.value
        // Ignored while loading or failed, or when the index is out of range; for example, index 1
        // with a single tab changes nothing.
        if (state is Loaded && index in state.data.tabs.indices) {
            _uiState.value = Loaded(state.data.copy(selectedTab = index))
        }
    }

    open fun onChallengeClicked(challenge: ChallengeCardUiModel) {
        // The event carries only the card's id.
        _events.trySend(Event.NavigateToChallenge(challenge.id))
    }

    open fun onBackButtonClicked() {
        _events.trySend(Event.NavigateBack)
    }

    /**
     * Sets Loading again and starts a new fetch.
     */
    open fun onTryAgainButtonClicked() {
        fetchChallenges()
    }
}
