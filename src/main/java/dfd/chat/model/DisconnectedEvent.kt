package dfd.chat.model

/**
 * The chat was ended; the session takes no more messages until a new chat starts.
 */
object DisconnectedEvent : ChatEvent
