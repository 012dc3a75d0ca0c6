package dfd.chat.model

/**
 * The participant left the conversation.
 */
data class ParticipantLeft(
    val participant: ParticipantData,
    val timestamp: String,
) : ChatEvent
