package life.league.livechat.contract

/**
 * Event payload requesting a handoff to a live-chat agent session.
 *
 * @property eventId The event identifier.
 * @property metadata Optional contextual metadata.
 */
data class HandoffEvent(
    val eventId: String,
    val metadata: Map<String, Any>? = null,
)
