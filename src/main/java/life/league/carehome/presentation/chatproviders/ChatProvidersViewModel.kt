/*
 * Fetches the chat providers into a State flow that starts at Loading, so the screen shows
 * progress before the first fetch finishes. init calls refresh, and it may be called again later.
 * Each call cancels the previous collecting job, so only the newest fetch can write the state.
 * Analytics go through input: assigning analyticEvent immediately calls the matching tracker
 * method, and the last assigned event stays stored.
 */
package life.league.carehome.presentation.chatproviders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.carehome.analytics.ChatProvidersAnalyticsTracker
import life.league.carehome.analytics.ChatProvidersEvents
import life.league.carehome.domain.usecases.FetchProvidersUseCase
import life.league.carehome.presentation.mapper.toProviderUIModelList
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Lists every chat provider. An analytics event set on input is tracked at once.
 */
class ChatProvidersViewModel(
    private val fetchProvidersUseCase: FetchProvidersUseCase,
    private val analyticsTracker: ChatProvidersAnalyticsTracker,
) : ViewModel() {

    /**
     * Starts at Loading rather than an uninitialized state, because init begins a fetch at once.
     */
    private val mutableState: MutableStateFlow<State<ChatProvidersScreenState>> = MutableStateFlow(Loading())
    /**
     * The same flow object as mutableState, typed read-only for the screen.
     */
    val state: StateFlow<State<ChatProvidersScreenState>> = mutableState

    /**
     * Handle of the running fetch; it is null until the first refresh.
     */
    private var refreshJob: Job? = null

    val input = Input()

    init {
        refresh()
    }

    /**
     * Shows loading again and fetches the providers anew.
     */
    fun refresh() {
        // Cancelling first keeps an older, slower fetch from overwriting the result of this one.
        refreshJob?.cancel()
        // Reset before launching, so a refresh after Loaded or Failed shows progress again.
        mutableState.value = Loading()
        refreshJob = viewModelScope.launch {
            fetchProvidersUseCase().collect { outcome ->
                mutableState.value = when (outcome) {
                    is Success -> Loaded(ChatProvidersScreenState(outcome.response.toProviderUIModelList()))
                    is Failure -> Failed(outcome.errorResponse)
                }
            }
        }
    }

    inner class Input {
        /**
         * Assigning the same event twice tracks it twice, because the setter never compares with
         * the old value. Assigning null only clears the field.
         */
        var analyticEvent: ChatProvidersEvents? = null
            set(value) {
                field = value
                when (value) {
                    ChatProvidersEvents.ViewLoaded -> analyticsTracker.trackChatProviderScreenLoaded()
                    ChatProvidersEvents.TrackChatHistoryClick -> analyticsTracker.trackHistoryButtonClick()
                    is ChatProvidersEvents.TrackChatProviderClick -> analyticsTracker.trackResourceClick(value.provider.title)
                    null -> Unit
                }
            }
    }
}
