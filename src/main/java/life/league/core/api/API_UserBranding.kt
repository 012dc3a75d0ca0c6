/*
 * Requests app initialization details for a platform over the socket and suspends until the reply
 * arrives. The request JSON is built first, and a build error returns a Failure carrying the
 * exception without sending anything. Otherwise the anonymous RequestCallback turns a response
 * into Success or ApiSuccess, or an error into Failure, and resumes the coroutine. Cancelling the
 * coroutine cancels the socket job through its key.
 */
package life.league.core.api

import life.league.core.logging.CoreLogger
import life.league.core.model.user.UserBrandingInfoResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "LeagueAPI_UserBranding"

/**
 * For platform "android" the request is
 * {"message_type":"get_app_init_details","info":{"platform":"android"}}.
 */
suspend fun API.getUserBrandingInfo(
    platform: String
): Outcome<UserBrandingInfoResponse> {
    val jsonObject = JSONObject()
    try {
        val infoJson = JSONObject()
        jsonObject.put("message_type", "get_app_init_details")
        infoJson.put("platform", platform)
        jsonObject.put("info", infoJson)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in getUserBrandingInfo", e)
        return Failure(
            errorResponse = "Error building JSON in getUserBrandingInfo: ${e.message}",
            throwable = e
        )
    }

    return suspendCancellableCoroutine { continuation ->
        val jobKey = sendAndReceiveDataCancellable(jsonObject, null, true, object : RequestCallback<UserBrandingInfoResponse>(true){
            // Filled by onJsonSuccess before the base call, so onSuccess can return the raw
            // response alongside the parsed one.
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, log: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, log)
            }

            override fun onFailure(errorResponse: String?) {
                // A null error text becomes an empty string, so Failure always receives a non-null
                // message.
                val result = Failure(errorResponse.orEmpty())
                // Resuming an already resumed continuation throws; the catch logs this through the
                // API logger instead of letting it escape.
                try {
                    continuation.resume(result)
                } catch (e: Exception) {
                    this@getUserBrandingInfo.log.e(
                        "API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonObject.opt("message_type")}",
                        e, true
                    )
                }
            }

            override fun onSuccess(response: UserBrandingInfoResponse) {
                val result = jsonResponse?.let { jsonResponse ->
                    ApiSuccess(
                        response = response,
                        jsonResponse
                    )
                } ?: Success(response)
                try {
                    continuation.resume(result)
                } catch (e: Exception) {
                    this@getUserBrandingInfo.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonObject.opt("message_type")}", e, true)
                }
            }
        }, false)

        // Registered after the send, so a cancelled caller also cancels the pending request via
        // jobKey.
        continuation.invokeOnCancellation {
            jobKey.cancel()
        }
    }
}
