package dfd.chat.model

import kotlinx.serialization.Serializable

/**
 * Format the bot is asked to reply in.
 */
@Serializable
enum class ContentFormat {
    HTML,
}
