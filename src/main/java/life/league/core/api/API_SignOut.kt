package life.league.core.api

import life.league.networking.socket.API
import life.league.networking.socket.actions.disconnect
import life.league.networking.socket.actions.reconnect
import life.league.networking.socket.actions.sendData
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "LeagueAPI_SignOut"

/**
 * The cache is always cleared first. With invalidateSessionId, the server is told to sign out and
 * the socket is closed; otherwise the connection is only reopened.
 */
fun API.signOut(invalidateSessionId: Boolean) {
    clearCache()
    if (invalidateSessionId) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("message_type", "sign_out")
        } catch (e: JSONException) {
            log.e(TAG, "Error building JSON in signOut", e)
            return
        }
        val message = jsonObject.toString()
        // queueOnDisconnect = false keeps this send from being queued for the socket that is closed
        // right after.
        sendData(message, queueOnDisconnect = false)

        // also close the connection
        disconnect()
    } else {
        // A session refresh already in progress owns reconnecting, so a second reconnect is
        // skipped.
        if (!refreshSessionInProgress) {
            reconnect()
        }
    }
}
