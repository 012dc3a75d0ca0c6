/*
 * Chat event pairing MessageEndData with a timestamp, serialized as MessageEnded.
 */
package chat.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MessageEnded")
data class MessageEnded(
    val data: MessageEndData,
    val timestamp: String
) : ChatEvent
