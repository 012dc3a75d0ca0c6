/*
 * Shape of a socket message JSON object; info falls back to an empty map when absent.
 */
package life.league.devtools.contract.interceptor.socket.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SocketMessage(
    @Json(name = "message_type")
    val messageType: String,
    val info: Map<String, Any?> = emptyMap()
)
