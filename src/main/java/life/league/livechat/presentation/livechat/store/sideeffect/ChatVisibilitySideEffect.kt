/*
 * Keeps the chat-visibility use case in step with the screen: OnInit marks the chat visible and
 * SetNavigation marks it not visible. It ignores the state and dispatches nothing.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.core.state.SideEffect
import life.league.livechat.domain.usecase.SetChatVisibilityUseCase
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal class ChatVisibilitySideEffect(
    private val setChatVisibility: SetChatVisibilityUseCase,
) : SideEffect<LiveChatState, LiveChatAction> {
    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction,
    ) {
        when (action) {
            is LiveChatAction.OnInit -> setChatVisibility.visible()
            is LiveChatAction.SetNavigation -> setChatVisibility.notVisible()
            else -> Unit
        }
    }
}
