package dfd.chat.model

/**
 * A fresh conversation: the session's history and conversation token were cleared.
 */
object SessionStarted : ChatEvent
