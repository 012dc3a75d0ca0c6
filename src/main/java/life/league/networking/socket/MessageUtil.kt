package life.league.networking.socket

import org.json.JSONObject

/**
 * Utility for creating WebSocket message JSON objects.
 */
object MessageUtil {
    /**
     * Creates a socket message JSON object.
     *
     * @param messageType The message type identifier
     * @param info Optional additional data as a map
     * @return JSONObject with message_type and optional info
     */
    fun createSocketMessage(
        messageType: String,
        info: Map<String, Any?>? = null,
    ): JSONObject =
        JSONObject().apply {
            put("message_type", messageType)
            info?.let {
                // The map becomes a nested JSON object. A null info leaves the key out rather than
                // writing a null.
                put("info", JSONObject(it))
            }
        }

    /**
     * Creates a socket message JSON object with a JSONObject info field.
     *
     * @param messageType The message type identifier
     * @param info Optional additional data as a JSONObject
     * @return JSONObject with message_type and optional info
     */
    fun createSocketMessage(
        messageType: String,
        info: JSONObject? = null,
    ): JSONObject =
        JSONObject().apply {
            put("message_type", messageType)
            info?.let {
                // As with the map overload, a null info leaves the key out.
                put("info", it)
            }
        }
}
