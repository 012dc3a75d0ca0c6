package chat.message

import kotlinx.serialization.Serializable

/**
 * Base of the events read from the chat stream; each subclass's serial name is its type tag.
 */
@Serializable
sealed interface ChatEvent
