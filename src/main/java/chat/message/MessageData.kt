/*
 * Message id plus a delta string, serialized under a fully qualified type name.
 */
package chat.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telus.health.chatbot.chatbotsdk.model.internal.MessageData")
data class MessageData(
    val id: String,
    val delta: String
)
