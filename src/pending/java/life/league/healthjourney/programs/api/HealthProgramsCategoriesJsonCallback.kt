/*
 * Adapts RequestCallback to a continuation so cached JSON can be parsed inline. A parsed body
 * resumes the caller, and a failure is raised as an exception.
 */
package life.league.healthjourney.programs.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses a cached JSON response and resumes the continuation with the result.
 */
internal class HealthProgramsCategoriesJsonCallback(shouldLog: Boolean, private val cont: Continuation<Success<*>?>): RequestCallback(shouldLog) {
    /**
     * Set before super.onJsonSuccess runs, so onSuccess can return ApiSuccess with the raw JSON.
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
        // The result is a plain Success only when no JSON was recorded first.
        cont.resume(response)
    }

    override fun onFailure(error: String?) {
        // Throws instead of resuming, so the caller's surrounding catch handles the failure.
        throw JSONException(Failure(error ?: "").errorResponse)
    }
}
