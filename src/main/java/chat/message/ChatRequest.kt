/*
 * Outgoing chat payload with content, an optional conversation token, format and encoding
 * defaulting to HTML and NONE, and an optional action id with a free-form JSON action payload.
 */
package chat.message

import chat.model.ContentEncoding
import dfd.chat.model.ContentFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("ChatAPIPayLoad")
data class ChatRequest(
    val content: String?,
    val conversationToken: String? = null,
    val contentFormat: ContentFormat = ContentFormat.HTML,
    val contentEncoding: ContentEncoding = ContentEncoding.NONE,
    @SerialName("action_id") val actionId: String? = null,
    @SerialName("action_payload") val actionPayload: JsonElement? = null,
    val contentStream: Boolean = true,
)
