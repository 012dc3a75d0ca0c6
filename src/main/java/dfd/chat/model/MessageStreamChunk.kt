/*
 * Chat event holding one stream chunk, the accumulated text and a nullable correlation id.
 */
package dfd.chat.model

data class MessageStreamChunk(
    val chunk: String,
    val accumulated: String,
    val correlationId: String?,
) : ChatEvent
