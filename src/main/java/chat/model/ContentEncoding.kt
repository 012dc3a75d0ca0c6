package chat.model

import kotlinx.serialization.Serializable

/**
 * Encoding of the content sent in a chat request; NONE sends it as plain text.
 */
@Serializable
enum class ContentEncoding {
    NONE,
}
