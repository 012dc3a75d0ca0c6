/*
 * Turns a stream of reward events into UI states shown one at a time. getEvents feeds events into
 * an EventsQueue only while both feature flags are on, and each non-null update the queue
 * publishes becomes a ShowNotification state. Toast, progress-modal and celebration-dialog view
 * events then follow a fixed path: see-more on the toast opens more updates, and dismissing it
 * tries a celebration. A celebration button click, or an empty celebration list, advances the
 * queue with next(). A view-all choice made before a celebration is held as a pending action and
 * run once, when that celebration is closed.
 */
package life.league.rewards.events.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import life.league.analytics.RewardsEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.analytics.trackCelebrationModalButtonClicked
import life.league.rewards.analytics.trackCelebrationModalScreenLoaded
import life.league.rewards.analytics.trackProgressModalButtonClicked
import life.league.rewards.analytics.trackProgressModalScreenLoaded
import life.league.rewards.analytics.trackProgressModelViewAllButtonClicked
import life.league.rewards.analytics.trackProgressToastScreenLoaded
import life.league.rewards.core.usecase.IsAchievementsEnabledUseCase
import life.league.rewards.core.usecase.IsEventsUpdatesEnabledUseCase
import life.league.rewards.events.domain.usecases.ListenToEventsUseCase
import life.league.rewards.events.presentation.notification.UpdatesUIModel

/**
 * ioDispatcher is used only for the flag-combining upstream in getEvents and defaults to
 * Dispatchers.IO.
 */
internal class EventsViewModel(
    private val isAchievementsEnabledUseCase: IsAchievementsEnabledUseCase,
    private val isEventsUpdatesEnabledUseCase: IsEventsUpdatesEnabledUseCase,
    private val listenToEventsUseCase: ListenToEventsUseCase,
    private val eventsQueue: EventsQueue,
    private val analyticsTracker: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts as ClearEvents. As a StateFlow, it does not redeliver a state equal to the current
     * one.
     */
    private val _state = MutableStateFlow<EventsState>(EventsState.ClearEvents)
    val state: StateFlow<EventsState> = _state
    private var getEventsJob: Job? = null
    /**
     * Set only by tryShowingCelebration when it shows a dialog, and read once through
     * pendingActions.
     */
    private var pendingPostCelebrationAction: (() -> Unit)? = null

    /**
     * Read fresh on every access, so it follows whatever update the queue holds now. When it is
     * null, no dialog or more-updates state is emitted.
     */
    private val currentUpdate: UpdatesUIModel? get() = eventsQueue.currentUpdate

    // Returns the pending action once and clears it
    private val pendingActions: (() -> Unit)?
        get() {
            // also returns the old value before the assignment runs, so the first caller gets the
            // action and any later read gets null.
            return pendingPostCelebrationAction.also { pendingPostCelebrationAction = null }
        }

    private fun navigateToUrl(url: String) {
        viewModelScope.launch {
            _state.emit(EventsState.NavigateToUrl(url))
        }
    }

    private fun navigateToViewAllAchievements() {
        viewModelScope.launch {
            _state.emit(EventsState.ShowAllAchievements)
        }
    }

    /**
     * When celebrations exist, the action is stored, the dialog is shown, and the queue is not
     * advanced yet; a celebration button click advances it later. Otherwise the action runs at
     * once and the queue advances. For example, VIEW_ALL with no celebrations opens all
     * achievements right away, while CLOSE maps to no action and only advances the queue.
     */
    private fun tryShowingCelebration(pendingAction: DialogActions? = null) {
        currentUpdate?.celebrations
            ?.takeIf { it.isNotEmpty() }?.let { celebrations ->
                pendingPostCelebrationAction = pendingAction.toPendingAction()
                viewModelScope.launch {
                    _state.emit(EventsState.ShowCelebrationDialog(celebrations))
                }
            } ?: run {
                pendingAction.toPendingAction()?.invoke()
                eventsQueue.next()
            }
    }

    /**
     * Collects from construction, independent of getEvents. filterNotNull means a null update
     * emits no state.
     */
    init {
        eventsQueue.nextUpdate
            .filterNotNull()
            .onEach { nextUpdate ->
                _state.emit(EventsState.ShowNotification(nextUpdate))
            }.launchIn(viewModelScope)
    }

    /**
     * An empty or null moreUpdates list emits nothing and leaves the queue where it is.
     */
    private fun tryShowingMoreUpdates() {
        currentUpdate?.moreUpdates
            ?.takeIf { it.isNotEmpty() }?.let { moreUpdates ->
                viewModelScope.launch {
                    _state.emit(EventsState.ShowMoreUpdates(moreUpdates))
                }
            }
    }

    /**
     * Only VIEW_ALL maps to an action; every other value, including null, yields null.
     */
    private fun DialogActions?.toPendingAction() =
        when (this) {
            DialogActions.VIEW_ALL -> ::navigateToViewAllAchievements
            else -> null
        }

    fun getEvents() {
        // Cancels any earlier collection, so repeated calls keep a single listener.
        getEventsJob?.cancel()
        // Events are listened to only while both flags are true. flatMapLatest drops the previous
        // listener whenever the flags emit again. distinctUntilChanged keeps repeated equal
        // events out of the queue.
        getEventsJob = combine(
            isAchievementsEnabledUseCase(),
            isEventsUpdatesEnabledUseCase()
        ) { isAchievementsEnabled, isEventsUpdatesEnabled ->
            isAchievementsEnabled && isEventsUpdatesEnabled
        }
            .flowOn(ioDispatcher)
            .flatMapLatest { isEnabled ->
                if (isEnabled) listenToEventsUseCase().distinctUntilChanged() else emptyFlow()
            }
            .onEach { eventsQueue.add(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    fun handleCelebrationViewEvents(viewEvent: CelebrationsViewEvent) {
        when (viewEvent) {
            is CelebrationsViewEvent.Loaded -> {
                currentUpdate?.celebrations
                analyticsTracker.trackCelebrationModalScreenLoaded()
            }

            is CelebrationsViewEvent.ButtonClicked -> {
                currentUpdate?.celebrations
                analyticsTracker.trackCelebrationModalButtonClicked()
                // CLOSE runs the action saved when this dialog opened, such as view all. The three
                // URL actions open viewEvent.url, and any other action does nothing here.
                when (viewEvent.action) {
                    DialogActions.CLOSE -> pendingActions?.invoke()
                    DialogActions.NAVIGATE,
                    DialogActions.PRIMARY_CTA,
                    DialogActions.SECONDARY_CTA -> navigateToUrl(viewEvent.url)
                    else -> Unit
                }
                // The queue advances after every button click, whichever branch ran.
                eventsQueue.next()
            }
        }
    }

    fun handleMoreProgressViewEvents(viewEvent: MoreProgressViewEvent) {
        when (viewEvent) {
            is MoreProgressViewEvent.Loaded -> {
                currentUpdate?.moreUpdates
                analyticsTracker.trackProgressModalScreenLoaded()
            }

            is MoreProgressViewEvent.ButtonClicked -> {
                when (viewEvent.action) {
                    DialogActions.VIEW_ALL -> analyticsTracker.trackProgressModelViewAllButtonClicked()
                    else -> analyticsTracker.trackProgressModalButtonClicked(viewEvent.action.string)
                }
                // Passing the action lets VIEW_ALL wait behind a celebration dialog when one
                // exists; otherwise it runs immediately.
                tryShowingCelebration(viewEvent.action)
            }
        }
    }

    fun handleNotificationEvents(viewEvent: NotificationViewEvent) {
        when (viewEvent) {
            is NotificationViewEvent.Loaded -> {
                // orEmpty sends empty strings when there is no update or the field is missing.
                analyticsTracker.trackProgressToastScreenLoaded(
                    actionRewarded = currentUpdate?.latestRewardToast?.name.orEmpty(),
                    subDetail = currentUpdate?.progressToasts?.title.orEmpty()
                )
            }

            is NotificationViewEvent.ButtonClicked -> {
                // DISMISSED and AUTO_DISMISSED track the same dismiss event, and both try a
                // celebration with no pending action.
                when (viewEvent.action) {
                    ToastActions.SEE_MORE -> {
                        analyticsTracker.track(
                            RewardsEvents.buttonClickedProgressToastSeeMore()
                        )
                        tryShowingMoreUpdates()
                    }

                    ToastActions.AUTO_DISMISSED -> {
                        analyticsTracker.track(
                            RewardsEvents.buttonClickedProgressToastDismiss()
                        )
                        tryShowingCelebration()
                    }

                    ToastActions.DISMISSED -> {
                        analyticsTracker.track(
                            RewardsEvents.buttonClickedProgressToastDismiss()
                        )
                        tryShowingCelebration()
                    }
                }
            }
        }
    }
}
