package life.league.livechat.contract

import kotlinx.coroutines.flow.SharedFlow

/**
 * Contract representing the live chat implementation.
 *
 * This a base contract that client makers should implement for a live chat implementation.
 */
interface LiveChatClient {
    /**
     * Method for handling user events from the chat user interface.
     *
     * Client makers should implement this method to execute additional logic based on the selected event.
     */
    fun handleUserChatEvents(event: UserChatEvent)

    /**
     * Publisher of the [AgentChatEvent] from the live chat agent.
     */
    val agentChatEvents: SharedFlow<AgentChatEvent>
}
