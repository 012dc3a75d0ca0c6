/*
 * Chat event pairing a ParticipantItem with a timestamp, serialized as ParticipantJoined.
 */
package chat.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ParticipantJoined")
data class ParticipantJoined(
    val data: ParticipantItem,
    val timestamp: String
) : ChatEvent
