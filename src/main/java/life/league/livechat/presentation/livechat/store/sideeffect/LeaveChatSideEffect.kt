/*
 * Handles leaving and ending the chat. LeaveChat resolves to one of several outcomes based on the
 * navigate-away setting and the exit dialog state: an immediate back navigation, showing the exit
 * dialog, sending EndChat, or clearing messages and navigating back. EndChatConfirmed always
 * clears messages, sends EndChat and navigates, to a deeplink when a URL is given. Actions are
 * passed back through the dispatcher, so the reducers apply them.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.core.state.SideEffect
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider

internal class LeaveChatSideEffect(
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val liveChatMessagesProvider: LiveChatMessagesProvider,
    private val isNavigateAwayEnabled: IsNavigateAwayEnabled,
) : SideEffect<LiveChatState, LiveChatAction> {

    private fun endChatUserEvent() = UserChatEvent.EndChat()

    /**
     * A first LeaveChat without navigate-away shows the exit dialog; a LeaveChat while the dialog
     * is shown acts on it. In that case, if the status error allows closing, EndChat is sent and
     * null is returned, so nothing is dispatched. Otherwise messages are cleared and the screen
     * navigates back.
     */
    private fun getLeaveChatAction(state: LiveChatState): LiveChatAction? {
        // When navigating away is enabled, the dialog is skipped and the chat is left without
        // clearing messages or ending it.
        return if (isNavigateAwayEnabled()) {
            leaveChatNavigationAction()
        } else if (state.exitDialogEvent is ExitDialogEvent.ShowExitDialog) {
            if (state.statusError.canClosChat()) {
                sendUserEventUseCase.invoke(endChatUserEvent())
                null
            } else {
                liveChatMessagesProvider.clearMessages()
                leaveChatNavigationAction()
            }
        } else {
            LiveChatAction.SetExitDialog(ExitDialogEvent.ShowExitDialog(null))
        }
    }

    private fun leaveChatNavigationAction(url: String? = null) =
        LiveChatAction.SetNavigation(leaveChatNavigationEvent(url))

    /**
     * A null or empty URL navigates back; any other URL becomes a deeplink navigation.
     */
    private fun leaveChatNavigationEvent(url: String? = null) =
        if (url.isNullOrEmpty()) {
            NavigationEventUI.NavigateBack
        } else {
            NavigationEventUI.NavigateToDeeplink(
                deeplink = url
            )
        }

    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction,
    ) {
        // The two checks are independent, since an action matches at most one of these types.
        if (action is LiveChatAction.LeaveChat) {
            getLeaveChatAction(state)?.let { dispatcher.invoke(it) }
        }
        if (action is LiveChatAction.EndChatConfirmed) {
            // Messages are cleared and EndChat is sent before navigation is dispatched.
            liveChatMessagesProvider.clearMessages()
            sendUserEventUseCase.invoke(endChatUserEvent())
            dispatcher.invoke(leaveChatNavigationAction(url = action.url))
        }
    }
}
