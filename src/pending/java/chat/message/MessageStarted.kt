package chat.message

import kotlinx.serialization.Serializable

@Serializable
data class MessageStarted(
    val data: MessageStartData,
    val timestamp: String
) : ChatEvent
