/*
 * Feeds a cached JSON string through the normal callback path and resumes a continuation with the
 * parsed result. The result is ApiSuccess when the JSON object was captured first, else Success. A
 * failure throws a JSONException instead of resuming, so the caller's catch drops the cached
 * value.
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

internal class HealthProgramDetailsCachedCallback(
  requiresAuthentication: Boolean,
  private val cont: Continuation<Any?>
) : RequestCallback(requiresAuthentication) {

  /**
   * Captured in onJsonSuccess so onSuccess can attach the raw object.
   */
  var jsonResponse: JSONObject? = null

  override fun onFailure(errorResponse: String?) {
    val failure = Failure(errorResponse = errorResponse ?: "")
    // Parsing a cached response failed; the caller treats this as a cache miss.
    throw JSONException(failure.errorResponse)
  }

  override fun onJsonSuccess(
    jsonAdapter: JsonAdapter,
    jsonObject: JSONObject,
    logger: Logger
  ) {
    // Set before delegating, because onSuccess reads it.
    jsonResponse = jsonObject
    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
  }

  override fun onSuccess(response: Any?) {
    val success = jsonResponse?.let { jsonObject ->
      ApiSuccess(response = response, jsonObject = jsonObject)
    } ?: Success(response = response)
    cont.resume(success)
  }
}
