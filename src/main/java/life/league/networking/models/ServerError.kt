/*
 * Reads code, message and reason from an optional JSONObject, with constants naming known codes.
 */
package life.league.networking.models

import org.json.JSONObject

class ServerError(info: JSONObject? = null) {
    companion object {
        const val CODE_TOKEN_EXPIRED = "token_expired"
        const val CODE_UNAUTHORIZED = "unauthorized"
        const val CODE_SIGNED_OUT = "signed_out"
    }

    /**
     * The elvis fallback covers only a null info; optString already returns an empty string for a
     * missing key.
     */
    val code: String = info?.optString("code") ?: ""
    val message: String = info?.optString("message") ?: ""
    val reason: String = info?.optString("reason") ?: ""
}
