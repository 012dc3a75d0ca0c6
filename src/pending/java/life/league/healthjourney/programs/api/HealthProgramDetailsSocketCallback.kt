/*
 * Delivers a live socket response into a producer scope, sending exactly one value and then
 * closing the channel. A failure is sent as a Failure. A success is sent as ApiSuccess when the
 * JSON was captured, else as Success. An authenticated ApiSuccess is also cached under the
 * original request string.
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

internal class HealthProgramDetailsSocketCallback(
  callbackRequiresAuthentication: Boolean,
  private val requiresAuthentication: Boolean,
  private val api: API,
  private val request: String,
  private val callbackFlow: ProducerScope<Any?>
) : RequestCallback(callbackRequiresAuthentication) {

  /**
   * Filled by onJsonSuccess before onSuccess uses it.
   */
  var jsonResponse: JSONObject? = null

  override fun onFailure(errorResponse: String?) {
    // A null error is sent with an empty string as its message.
    val failure = Failure(errorResponse = errorResponse ?: "")
    callbackFlow.trySend(failure)
    // Closing lets the flow block's awaitClose return.
    callbackFlow.close()
  }

  override fun onJsonSuccess(
    jsonAdapter: JsonAdapter,
    jsonObject: JSONObject,
    logger: Logger
  ) {
    jsonResponse = jsonObject
    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
  }

  override fun onSuccess(response: Any?) {
    val success = jsonResponse?.let { jsonObject ->
      ApiSuccess(response = response, jsonObject = jsonObject)
    } ?: Success(response = response)
    // A plain Success or an unauthenticated request is never cached.
    if (requiresAuthentication && success is ApiSuccess<*>) {
      api.cacheResponse(request, success)
    }
    callbackFlow.trySend(success)
    callbackFlow.close()
  }
}
