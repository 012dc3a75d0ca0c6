/*
 * Builds a get_health_need socket request that nests the URL slug under info, then returns a Flow
 * of HealthNeed outcomes, turning a JSON build error into a one-item Failure flow.
 */
package life.league.healthneedspages.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.carecore.CareLogger
import life.league.healthneedspages.models.HealthNeed
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "LeagueAPI_HNP"

fun API.getHealthNeed(urlSlug: String): Flow<Outcome<HealthNeed>> {
    val json = try {
        JSONObject().apply {
            put("message_type", "get_health_need")
            put(
                "info", JSONObject().apply {
                    put("url_slug", urlSlug)
                }
            )
        }
    } catch (e: JSONException) {
        CareLogger.e(TAG, "Failed getHealthNeed", e, "carecore")
        // Returns early with a cold flow that emits a single Failure with the exception message,
        // so callers collect a Failure instead of catching a JSONException.
        return flow { emit(Failure(e.message.toString(), throwable = e)) }
    }
    // The flow can emit twice: first a cached Success if one is found, then the network result.
    return sendAndReceiveCachedAndSocketData<HealthNeed>(json)
}
