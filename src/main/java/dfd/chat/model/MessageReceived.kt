/*
 * Chat event holding received content and timestamp, plus nullable participant and correlation id.
 */
package dfd.chat.model

data class MessageReceived(
    val content: String,
    val timestamp: String,
    val participant: ParticipantData?,
    val correlationId: String?,
) : ChatEvent
