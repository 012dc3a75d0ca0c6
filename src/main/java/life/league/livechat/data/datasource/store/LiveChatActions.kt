package life.league.livechat.data.datasource.store

import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.contract.VisibilityStatus

/**
 * Sealed interface representing the possible actions that can be sent to the [LiveChatState] reducer.
 */
sealed interface LiveChatActions {
    /**
     * Role: When a new event is received from the server.
     */
    data class AgentEventReceived(val event: AgentChatEvent) : LiveChatActions

    /**
     * Role: When a user sends a new event to the server.
     */
    data class UserEventSent(val event: UserChatEvent) : LiveChatActions

    /**
     * Role: When the visibility changes.
     */
    data class VisibilityChanged(val visibility: VisibilityStatus) : LiveChatActions

    /**
     * Role: When a user signs out, reset the state.
     */
    data object UserSignedOut : LiveChatActions
}
