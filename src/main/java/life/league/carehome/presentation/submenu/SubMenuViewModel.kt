/*
 * Turns a chosen quick action id into a State holding its sub menu, and turns analytics events
 * into tracker calls keyed by masonryConfigKey. The id lives in Input's MutableStateFlow. state
 * ignores its initial null and, for each new id, switches to a fresh fetch that emits Loading
 * first. Events pass through an unlimited Channel, which a collector started in init reads inside
 * viewModelScope, so sending never waits on tracking. Both pipelines stop when the view model is
 * cleared.
 */
package life.league.carehome.presentation.submenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.carehome.analytics.SubMenuAnalyticsEvents
import life.league.carehome.analytics.trackCareMenuBackToMenu
import life.league.carehome.analytics.trackCareMenuScreenLoaded
import life.league.carehome.analytics.trackSelectQuickActionQuestion
import life.league.carehome.domain.model.QuickActionsModel
import life.league.carehome.domain.usecases.FetchQuickActionsSubMenuUseCase
import life.league.carehome.presentation.mapper.toQuickActionsUIModel
import life.league.carehome.presentation.model.QuickActionsUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Loads the sub menu of the quick action set through input.setQuickActionId; the config key is the
 * sub product area of the selection events.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SubMenuViewModel(
    private val fetchQuickActionsSubMenu: FetchQuickActionsSubMenuUseCase,
    private val masonryConfigKey: String,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Must be declared before state below, which reads input.quickActionId during its own
     * initialization. Moving this line after state would leave input null at that point.
     */
    val input = Input()

    /**
     * flatMapLatest cancels the fetch for a previous id as soon as a new id arrives, so a late
     * answer for an old id never reaches state. SharingStarted.Eagerly starts collecting at once,
     * before any screen subscribes, and the value stays Uninitialized until setQuickActionId is
     * called. Setting the same id again does nothing, because MutableStateFlow drops values equal
     * to the current one.
     */
    internal val state: StateFlow<State<QuickActionsUIModel>> = input.quickActionId
        .filterNotNull()
        .flatMapLatest { quickActionId ->
            fetchQuickActionsSubMenu(quickActionId).map { outcome ->
                when (outcome) {
                    is Success -> Loaded((outcome.response as QuickActionsModel).toQuickActionsUIModel())
                    is Failure -> Failed(outcome.errorResponse)
                }
            }.onStart { emit(Loading()) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Uninitialized())

    /**
     * Events are tracked one at a time in the order they were sent. SelectedQuickAction and
     * FooterActionButton both record a question selection with their title.
     */
    init {
        input.analyticsEvent
            .receiveAsFlow()
            .onEach { event ->
                when (event) {
                    is SubMenuAnalyticsEvents.SelectedQuickAction ->
                        analyticsTracker.trackSelectQuickActionQuestion(
                            configKey = masonryConfigKey,
                            questionTitle = event.title
                        )
                    is SubMenuAnalyticsEvents.FooterActionButton ->
                        analyticsTracker.trackSelectQuickActionQuestion(
                            configKey = masonryConfigKey,
                            questionTitle = event.title
                        )
                    is SubMenuAnalyticsEvents.BackToMenu -> analyticsTracker.trackCareMenuBackToMenu(event.title)
                    SubMenuAnalyticsEvents.ViewLoaded -> analyticsTracker.trackCareMenuScreenLoaded()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each Input built with the defaults gets its own null id flow and its own empty channel.
     */
    data class Input(
        internal val quickActionId: MutableStateFlow<String?> = MutableStateFlow(null),
        internal val analyticsEvent: Channel<SubMenuAnalyticsEvents> = Channel(Channel.UNLIMITED),
    ) {
        /**
         * Starts a new load in state whenever id differs from the current value.
         */
        fun setQuickActionId(id: String) {
            quickActionId.value = id
        }

        /**
         * trySend on an unlimited channel does not suspend, so UI code can call this directly. The
         * returned ChannelResult reports failure only when the channel is closed.
         */
        fun sendAnalyticsEvent(event: SubMenuAnalyticsEvents) = analyticsEvent.trySend(event)
    }
}
