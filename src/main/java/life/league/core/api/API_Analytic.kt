/*
 * Serializes an analytics event into a "set_analytics_event" socket message and sends it without
 * waiting for a reply. The event name sits under info, and the properties sit in info.params
 * beside the platform, app version and app name.
 */
package life.league.core.api

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import life.league.core.util.Log
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendData
import org.json.JSONException

private const val TAG: String = "API_Analytic"

fun API.sendAnalyticsEvent(
    name: String,
    version: String,
    appName: String,
    properties: Map<String, Any?>
) {
    try {
        val jsonRequest: String = buildJsonObject {
            put("message_type", "set_analytics_event")
            putJsonObject("info") {
                put("name", name)
                putJsonObject("params") {
                    put("platform", "android")
                    put("app_version", version)
                    put("app_name", appName)
                    // Properties are written after the fixed keys, so a property named "platform",
                    // "app_version" or "app_name" replaces that value.
                    for ((key, value) in properties) {
                        put(key, mapToJsonElement(value))
                    }
                }
            }
        }.toString()
        // The full request, properties included, goes to the debug log.
        Log.d(TAG, "sendAnalyticsEvent: ${jsonRequest}")
        sendData(jsonRequest)
    } catch (j: JSONException) {
        Log.e(TAG, "Error building JSON in sendAnalyticsEvent", j)
    }
}
