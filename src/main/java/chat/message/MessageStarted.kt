/*
 * Chat event pairing MessageStartData with a timestamp, serialized as MessageStarted.
 */
package chat.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MessageStarted")
data class MessageStarted(
    val data: MessageStartData,
    val timestamp: String
) : ChatEvent
