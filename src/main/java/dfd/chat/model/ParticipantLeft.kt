package dfd.chat.model

/**
 * The participant left the conversation.
 */
object ParticipantLeft : ChatEvent
