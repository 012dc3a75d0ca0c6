package dfd.chat.model

/**
 * Events a chat session emits to the host app.
 */
sealed interface ChatEvent
