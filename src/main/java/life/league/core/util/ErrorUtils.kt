/*
 * Pulls the "reason" string out of a JSON error body, returning the body unchanged when it is not
 * JSON or lacks that field.
 */
package life.league.core.util

import org.json.JSONObject

private const val TAG = "ErrorUtils"

object ErrorUtils {

    fun parseError(errorResponse: String): String {
        try {
            val errorJson = JSONObject(errorResponse)
            return errorJson.getString("reason")
        } catch(exception: Exception) {
            exception.message?.let { message ->
                Log.e(TAG, message)
            }
            return errorResponse
        }
    }
}
