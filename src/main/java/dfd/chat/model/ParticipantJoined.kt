/*
 * Chat event pairing a required, non-null participant with a timestamp string.
 */
package dfd.chat.model

data class ParticipantJoined(
    val participant: ParticipantData,
    val timestamp: String,
) : ChatEvent
