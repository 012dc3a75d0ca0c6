/*
 * Exposes the users who reacted to one feed highlight as a state flow for the screen, plus one-off
 * navigation events. Use case outcomes are mapped to a UI state, preceded by a Loading state, and
 * shared in viewModelScope. Retries go through the delegated Refreshable.
 */
package life.league.healthjourney.challenges.challenge.highlights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.healthjourney.challenges.challenge.usecase.GetFeedReactionsUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class HighlightReactionsViewModel(
    feedReactionId: String,
    getFeedReactionsUseCase: GetFeedReactionsUseCase,
    refreshable: Refreshable,
) : ViewModel(), Refreshable by refreshable {
    sealed class Event {
        class NavigateBack : Event()
    }
  
    /**
     * Success carries the mapped users and their count, while Failure carries the error response
     * and a count of 0; collectors see HighlightReactionsUiState.DEFAULT until the first emission.
     */
    val uiState =
        getFeedReactionsUseCase(feedReactionId)
            .map { outcome ->
                when (outcome) {
                    is Success -> HighlightReactionsUiState(
                        Loaded(outcome.response.users.toFeedReactionUiModels()),
                        outcome.response.users.size
                    )
                    is Failure -> HighlightReactionsUiState(
                        Failed(outcome.errorResponse),
                        0
                    )
                }
            }
            .onStart { emit(HighlightReactionsUiState(Loading(), 0)) }
            .logJourneyExperienceErrors(HighlightReactionsViewModel::class.simpleName)
            .stateIn(
                scope = viewModelScope,
                started = SharingStartedLazilyUntil(refreshFlow),
                initialValue = HighlightReactionsUiState.DEFAULT,
            )

    /**
     * BUFFERED lets trySend succeed with no collector until the buffer fills, and receiveAsFlow
     * gives each event to only one collector.
     */
    private val _events = Channel<Event>(BUFFERED)
    val events = _events.receiveAsFlow()

    fun onCloseIconClicked() {
        _events.trySend(Event.NavigateBack())
    }

    /**
     * The delegated refresh() ties to refreshFlow, which also drives the sharing strategy of
     * uiState.
     */
    fun onTryAgainButtonClicked() {
        refresh()
    }
}
