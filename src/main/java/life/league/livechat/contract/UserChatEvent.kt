/*
 * Defines the two user chat events, start and end, each carrying an event id that defaults to a
 * fresh random UUID string.
 */
package life.league.livechat.contract

import java.util.UUID

sealed interface UserChatEvent {

    data class StartChat(
        val eventId: String? = UUID.randomUUID().toString(),
        val config: Map<String, Any>? = null
    ) : UserChatEvent, PersistentChatEvent

    data class EndChat(
        val eventId: String? = UUID.randomUUID().toString()
    ) : UserChatEvent, PersistentChatEvent
}
