/*
 * Chat event with streamed content and timestamp, plus nullable participant and correlation id.
 */
package dfd.chat.model

data class MessageStreamEnded(
    val content: String,
    val participant: ParticipantData?,
    val timestamp: String,
    val correlationId: String?,
) : ChatEvent
