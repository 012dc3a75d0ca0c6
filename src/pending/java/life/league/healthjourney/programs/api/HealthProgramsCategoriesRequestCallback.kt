/*
 * Delivers a remote socket reply into a producer scope. onJsonSuccess records the raw JSON, and
 * onSuccess wraps the body as ApiSuccess or Success. Either outcome is sent once before the
 * scope's channel is closed.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

private class HealthProgramsCategoriesRequestCallback(
    shouldLog: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val jsonString: String,
    private val producerScope: ProducerScope<Any>): RequestCallback(shouldLog) {
    /**
     * Stays null when onSuccess arrives without a prior onJsonSuccess, which gives a plain
     * Success.
     */
    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(adapter: JsonAdapter, jsonObject: JSONObject, connectLogger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(adapter, jsonObject, connectLogger)
    }

    override fun onSuccess(body: Any?) {
        val response = when (val json = jsonResponse) {
            null -> Success(body)
            else -> ApiSuccess(body, json)
        }

        // Only authenticated ApiSuccess replies go to api.cacheResponse, keyed by the request's
        // JSON string.
        if (requiresAuthentication && response is ApiSuccess) {
            api.cacheResponse(jsonString, response)
        }

        producerScope.trySend(response)
        // Closing ends any awaitClose that is waiting on this producer.
        producerScope.close()
    }

    override fun onFailure(error: String?) {
        val response = Failure(error ?: "")
        producerScope.trySend(response)
        producerScope.close()
    }
}
