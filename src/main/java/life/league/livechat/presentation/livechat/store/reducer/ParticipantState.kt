/*
 * Reduces participant events: it sets or clears the typing participant and replaces the
 * suggestions event. Other actions return the state unchanged.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal fun LiveChatState.getStateForParticipantEvent(action: LiveChatAction): LiveChatState {
    return when (action) {
        is LiveChatAction.OnParticipantTyping -> {
            // A false isTyping clears the indicator no matter which participant stopped typing, so
            // only one typing participant is tracked at a time.
            if (action.isTyping) {
                copy(
                    typingParticipant = action.chatParticipant,
                )
            } else {
                copy(
                    typingParticipant = null,
                )
            }
        }
        is LiveChatAction.OnSetSuggestion -> copy(
            suggestionsEvent = action.suggestionsEvent,
        )
        else -> this
    }
}
