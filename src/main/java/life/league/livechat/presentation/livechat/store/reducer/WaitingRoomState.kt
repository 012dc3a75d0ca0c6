/*
 * Reduces OnWaitingRoom by marking the chat as in the waiting room and hiding the loading
 * indicator; other actions leave the state unchanged.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal fun LiveChatState.getStateForWaitingRoomEvent(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.OnWaitingRoom -> copy(
            isWaitingRoom = true,
            showLoading = false,
        )
        else -> this
    }
}
