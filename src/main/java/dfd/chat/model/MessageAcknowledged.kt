/*
 * Chat event pairing a required correlation id with a message text and timestamp.
 */
package dfd.chat.model

data class MessageAcknowledged(
    val correlationId: String,
    val message: String,
    val timestamp: String,
) : ChatEvent
