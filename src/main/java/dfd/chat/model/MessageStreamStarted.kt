/*
 * Chat event for a stream start; participant and correlation id may both be null.
 */
package dfd.chat.model

data class MessageStreamStarted(
    val participant: ParticipantData?,
    val correlationId: String?,
) : ChatEvent
