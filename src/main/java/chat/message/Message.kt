/*
 * Chat event pairing MessageData with a timestamp, serialized as Message.
 */
package chat.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Message")
data class Message(
    val data: MessageData,
    val timestamp: String
) : ChatEvent
