/*
 * Reduces navigation-related actions; only SetExitDialog changes state, by replacing
 * exitDialogEvent, and all other actions return the state unchanged.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal fun LiveChatState.getStateForNavigationAction(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.SetExitDialog -> copy(exitDialogEvent = action.exitDialogEvent)
        else -> this
    }
}
