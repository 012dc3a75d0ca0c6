package chat

import dfd.chat.model.ChatEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.JsonObject

/**
 * A chat session as the host app sees it: the events it emits, and the calls that drive it.
 */
interface ChatSessionContract {

    val events: SharedFlow<ChatEvent>

    suspend fun sendMessage(
        text: String?,
        id: String?,
        payload: JsonObject?,
        correlationId: String?
    )

    /**
     * A plain text message; clientId is the correlation id its acknowledgement and errors carry.
     */
    suspend fun sendMessage(text: String, clientId: String) =
        sendMessage(text = text, id = null, payload = null, correlationId = clientId)

    suspend fun performAction(actionId: String)

    suspend fun endChat()

    suspend fun newChat()

    suspend fun updateSessionToken(newToken: String)
}
