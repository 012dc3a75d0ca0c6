/*
 * Adapts RequestCallback to a suspended Continuation. It resumes the continuation with an
 * ApiSuccess when onJsonSuccess supplied raw JSON first, and otherwise with a plain Success.
 */
package life.league.healthjourney.activities.legacy.data.api

import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger

internal class VerifiableActivityProgressRequestCallback(
	requiresAuthentication: Boolean,
	private val cont: Continuation<Any>
) : RequestCallback(requiresAuthentication) {

	var jsonResponse: JSONObject? = null

	override fun onFailure(errorResponse: String?) {
		val failure = Failure(errorResponse = errorResponse.orEmpty())
		// The failure message travels as a thrown JSONException rather than through cont, so it
		// reaches whoever called onFailure.
		throw JSONException(failure.errorResponse)
	}

	override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
		jsonResponse = jsonObject
		super.onJsonSuccess(jsonAdapter, jsonObject, logger)
	}

	override fun onSuccess(response: Any?) {
		val success = jsonResponse?.let {
			ApiSuccess(
				response = response,
				jsonResponse = it
			)
		} ?: Success(response = response)
		// Resuming hands the result to the suspendCoroutine call that created cont.
		cont.resumeWith(Result.success(success))
	}
}
