package life.league.livechat.contract

import kotlinx.coroutines.flow.SharedFlow

/**
 * Client refinement for clients that can emit [HandoffEvent] in addition to other contract events.
 */
interface HandoffCapableLiveChatClient : LiveChatClient {
    /**
     * Handoff events emitted when a handoff to live chat should be started.
     */
    val handoffEvents: SharedFlow<HandoffEvent>
}
