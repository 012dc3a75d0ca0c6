/*
 * Defines the closed set of events for a live agent chat, each a data class whose eventId defaults
 * to a fresh random UUID string, so two events built with the same fields still differ unless a
 * caller passes the id. Nine of the types also implement PersistentChatEvent, which lets code
 * handle that subset on its own.
 */
package life.league.livechat.contract

import java.util.UUID

/**
 * Being sealed, a `when` over these types can be exhaustive without an else branch.
 */
sealed interface AgentChatEvent {
    /**
     * Batches can nest, since events may hold another EventBatch, and a batch is not itself a
     * PersistentChatEvent.
     */
    data class EventBatch(
        val eventId: String? = UUID.randomUUID().toString(),
        val events: List<AgentChatEvent>,
    ) : AgentChatEvent

    /**
     * The id is nullable, so an explicit null bypasses the UUID default.
     */
    data class ChatEnded(
        val eventId: String? = UUID.randomUUID().toString(),
        val reason: ChatEndedReason,
    ) : AgentChatEvent, PersistentChatEvent

    data class ChatStarted(
        val eventId: String? = UUID.randomUUID().toString(),
    ) : AgentChatEvent, PersistentChatEvent

    data class TransferRequested(
        val eventId: String? = UUID.randomUUID().toString(),
    ) : AgentChatEvent, PersistentChatEvent

    data class ParticipantJoined(
        val eventId: String? = UUID.randomUUID().toString(),
        val chatParticipant: ChatParticipant,
    ) : AgentChatEvent, PersistentChatEvent

    data class ParticipantLeft(
        val eventId: String? = UUID.randomUUID().toString(),
        val chatParticipant: ChatParticipant,
    ) : AgentChatEvent, PersistentChatEvent

    data class ErrorReceived(
        val eventId: String? = UUID.randomUUID().toString(),
        val errorType: ErrorType,
        val errorDescription: String? = null
    ) : AgentChatEvent

    data class ChatReconnecting(
        val eventId: String? = UUID.randomUUID().toString(),
    ) : AgentChatEvent

    /**
     * From here on eventId is non-null, so null cannot be passed.
     */
    data class AgentProcessingState(
        val eventId: String = UUID.randomUUID().toString(),
        val isProcessing: Boolean,
        val label: String? = null,
    ) : AgentChatEvent

    data class WaitingRoom(
        val eventId: String = UUID.randomUUID().toString(),
        val title: String? = null,
        val description: String? = null,
    ) : AgentChatEvent, PersistentChatEvent

    /**
     * Being a Map, configs holds at most one value per key.
     */
    data class SetConfig(
        val eventId: String = UUID.randomUUID().toString(),
        val configs: Map<String, String>,
    ) : AgentChatEvent, PersistentChatEvent
}
