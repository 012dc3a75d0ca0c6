/*
 * A Success that also keeps the raw JSON object it came from.
 */
package life.league.networking.callback

import org.json.JSONObject

class ApiSuccess<out T : Any>(
    response: T,
    val jsonResponse: JSONObject
) : Success<T>(response)
