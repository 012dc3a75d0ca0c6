/*
 * Maps dispatched actions to analytics tracker calls without changing state or dispatching
 * anything. Each matching action triggers one or two tracker calls, and unmatched actions are
 * ignored. The screen-loaded event reports whether the repository's chat is inactive at the time
 * of OnInit. The only state kept is a flag that marks the first error received by this instance.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.core.state.SideEffect
import life.league.livechat.analytics.LiveChatAnalyticsTracker
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.domain.model.isChatActive
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal class LiveChatAnalyticsTrackerSideEffect(
    private val tracker: LiveChatAnalyticsTracker,
    private val liveChatRepository: LiveChatRepository,
) : SideEffect<LiveChatState, LiveChatAction> {

    /**
     * True until the first LogErrorReceived is tracked. After that every error is reported with
     * firstError = false, for the lifetime of this instance.
     */
    @Volatile
    private var firstErrorReceived: Boolean = true

    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction,
    ) {
        handleAnalytics(action)
    }

    /**
     * Runs synchronously for every action; the state passed to invoke is not used.
     */
    private fun handleAnalytics(action: LiveChatAction) {
        when (action) {
            is LiveChatAction.OnInit -> {
                sendScreenLoadedEvent()
            }
            is LiveChatAction.OnSendMessage -> {
                tracker.trackSendButtonClicked()
            }
            is LiveChatAction.OnSetSuggestion -> {
                // Only suggestions the user sends are tracked; showing or clearing suggestions is
                // not.
                when (action.suggestionsEvent) {
                    is SuggestionEventUI.SendSuggestion -> tracker.trackSuggestionClicked()
                    else -> Unit
                }
            }
            is LiveChatAction.SetNavigation -> {
                // Only URL navigations are tracked; back and deeplink navigations are ignored.
                when (action.navigationEvent) {
                    is NavigationEventUI.NavigateToUrl -> {
                        handleUrlClickedAnalytics(action.navigationEvent)
                    }
                    else -> Unit
                }
            }
            is LiveChatAction.SetExitDialog -> {
                handlerExitDialogEvent(action.exitDialogEvent)
            }
            is LiveChatAction.EndChatConfirmed -> {
                tracker.trackEndChatClickedPopUp()
            }
            is LiveChatAction.LeaveChat -> {
                // LeaveChat is tracked as a minimize click, whatever getLeaveChatAction later
                // decides.
                tracker.trackMinimizeClicked()
            }
            is LiveChatAction.OnCarouselArrowClicked -> {
                tracker.trackCarouselNavigationArrowClicked(action.direction)
            }
            is LiveChatAction.LogErrorReceived -> {
                // The current flag is sent first and then cleared. For example, the first error
                // reports firstError = true and the second reports false.
                tracker.trackErrorReceived(
                    errorDescription = action.error.errorDescription,
                    firstError = firstErrorReceived,
                )
                firstErrorReceived = false
            }
            else -> Unit
        }
    }

    private fun handleUrlClickedAnalytics(navigationEvent: NavigationEventUI.NavigateToUrl) {
        // A URL opened from inside a message counts as a URL click; any other URL navigation
        // counts as a card click.
        if (navigationEvent.navigationFromMessage) {
            tracker.trackMessageURLClicked()
        } else {
            tracker.trackMessageCardClicked()
        }
    }

    private fun handlerExitDialogEvent(exitDialogEvent: ExitDialogEvent) {
        // Showing the exit dialog counts both as an end-chat click and as the pop-up being loaded,
        // so two events are sent.
        when (exitDialogEvent) {
            is ExitDialogEvent.ShowExitDialog -> {
                tracker.trackEndChatClicked()
                tracker.trackEndChatPopUpScreenLoaded()
            }
            is ExitDialogEvent.DismissDialog -> tracker.trackEndChatReturnToChat()
            ExitDialogEvent.None -> Unit
        }
    }

    private fun sendScreenLoadedEvent() {
        // The flag reports inactivity, so true means the chat had to be started rather than
        // resumed.
        val isChatInactive = !liveChatRepository.chatState.value.isChatActive()
        tracker.trackScreenLoaded(isChatInactive)
    }
}
