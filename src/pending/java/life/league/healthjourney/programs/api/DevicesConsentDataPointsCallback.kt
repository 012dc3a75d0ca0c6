/*
 * Bridges a request callback to a suspended coroutine, resuming it once with a Failure or a
 * success result. A success becomes ApiSuccess when onJsonSuccess captured the raw JSON
 * beforehand, otherwise a plain Success. An exception thrown while resuming, such as resuming a
 * continuation that was already resumed, is logged and reported rather than rethrown.
 */
package life.league.healthjourney.programs.api

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class DevicesConsentDataPointsCallback(
  requiresAuthentication: Boolean,
  private val continuation: CancellableContinuation<Any?>,
  private val api: API,
  private val json: JSONObject
) : RequestCallback(requiresAuthentication) {
  /**
   * Written by onJsonSuccess and read by onSuccess to choose ApiSuccess over Success.
   */
  var jsonResponse: JSONObject? = null

  override fun onFailure(errorResponse: String?) {
    // A null error is turned into an empty string.
    val failure = Failure(errorResponse = errorResponse ?: "")
    try {
      continuation.resume(failure)
    } catch (e: Exception) {
      // optString yields an empty string when the request has no message_type, so the log line
      // still builds.
      api.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}", e, reportToCrashlytics = true)
    }
  }

  override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
    jsonResponse = jsonObject
    // Stored before delegating, so onSuccess can see the object if the superclass handling reaches
    // it.
    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
  }

  override fun onSuccess(response: Any?) {
    val success = jsonResponse?.let { jsonObject ->
      ApiSuccess(response = response, jsonObject = jsonObject)
    } ?: Success(response = response)
    try {
      continuation.resume(success)
    } catch (e: Exception) {
      api.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}", e, reportToCrashlytics = true)
    }
  }
}
