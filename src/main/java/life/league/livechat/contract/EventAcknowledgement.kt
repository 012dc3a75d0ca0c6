package life.league.livechat.contract

/**
 * Contract representing the user's acknowledgement of receiving and processing an event.
 */
data class EventAcknowledgement(
    val eventId: String
) : UserChatEvent, AgentChatEvent
