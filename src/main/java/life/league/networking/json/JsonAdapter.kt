/*
 * Converts typed objects to and from JSON strings or JSONObject, with separate parsing paths for
 * standard and socket-API JSON.
 */
package life.league.networking.json

import org.json.JSONObject

interface JsonAdapter {
    fun <T> fromStandardJson(type: Class<T>, jsonString: String): T
    fun <T> fromLeagueSocketApiJson(type: Class<T>, jsonString: String): T
    fun <T> toJson(type: Class<T>, obj: T): String
    fun <T> toJSONObject(type: Class<T>, obj: T): JSONObject
}
