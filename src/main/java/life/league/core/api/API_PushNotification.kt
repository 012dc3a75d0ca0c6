/*
 * Builds socket messages for push-notification and profile settings on API. Each function fills a
 * JSONObject with a message_type and a nested info object. If building the JSON throws, the
 * function returns early without sending anything. Three functions pass the serialized string to
 * sendData and return nothing. updateCommunicationPref instead suspends until its request callback
 * reports success or failure, and cancels the socket job if the calling coroutine is cancelled.
 */
package life.league.core.api

import life.league.core.logging.CoreLogger
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.socket.actions.sendData
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "API_PushNotification"

/**
 * For notificationId "abc" this sends
 * {"message_type":"set_push_notification_opened","info":{"id":"abc"}} and gives the caller no
 * result.
 */
fun API.setPushNotificationOpened(notificationId: String) {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("message_type", "set_push_notification_opened")

        val infoJsonObject = JSONObject()
        infoJsonObject.put("id", notificationId)
        jsonObject.put("info", infoJsonObject)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setPushNotificationOpened", e)
        return
    }
    val message = jsonObject.toString()
    sendData(message)
}

/**
 * The endpoint is always "fcm". device_id is added only when isAuth0 is true, so with isAuth0
 * false the deviceID argument is ignored.
 */
fun API.setPushToken(token: String, deviceID: String, isAuth0: Boolean) {
    val jsonObject = JSONObject()

    try {
        jsonObject.put("message_type", "set_push_notification_token")

        val infoJsonObject = JSONObject()
        infoJsonObject.put("push_notification_token", token)
        infoJsonObject.put("push_notification_endpoint", "fcm")
        if (isAuth0) {
            infoJsonObject.put("device_id", deviceID)
        }

        jsonObject.put("info", infoJsonObject)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setPushToken", e)
        return
    }
    val message = jsonObject.toString()
    sendData(message)
}



/**
 * Returns Failure at once if the JSON cannot be built. Otherwise it resumes with Success or
 * ApiSuccess from the callback, or with a Failure built from the error text, where a null text
 * becomes an empty string.
 */
@Deprecated("")
suspend fun API.updateCommunicationPref(language: String): Outcome<Empty> {
    val jsonObject = JSONObject()

    try {
        jsonObject.put("message_type", "set_user_profile")
        val infoJsonObject = JSONObject()
        infoJsonObject.put("locale", language)
        jsonObject.put("info", infoJsonObject)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Failed updateCommunicationPref", e)
        return Failure(e.message.toString(), throwable = e)
    }

    // The job key returned by sendAndReceiveDataCancellable is kept so the cancellation handler
    // below can cancel the pending request.
    return suspendCancellableCoroutine { continuation ->
        val jobKey = sendAndReceiveDataCancellable(jsonObject, null, true, object : RequestCallback<Empty>(true){
            // Holds the raw response so onSuccess can return it inside ApiSuccess; it stays null
            // unless onJsonSuccess runs.
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, log: Logger) {
                // Stored before the base call so the value is already set if that call leads to
                // onSuccess.
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, log)
            }

            override fun onFailure(errorResponse: String?) {
                val result = Failure(errorResponse.orEmpty())
                try {
                    // A CancellableContinuation throws if it is resumed twice, so the error is
                    // caught and logged instead of escaping into the socket callback.
                    continuation.resume(result)
                } catch (e: Exception) {
                    this@updateCommunicationPref.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonObject.opt("message_type")}", e, true)
                }
            }

            override fun onSuccess(response: Empty) {
                // When a JSON response was captured, the result is ApiSuccess carrying it;
                // otherwise it falls back to a plain Success.
                val result = jsonResponse?.let { jsonResponse ->
                    ApiSuccess(response, jsonResponse)
                } ?: Success(response)
                try {
                    continuation.resume(result)
                } catch (e: Exception) {
                    this@updateCommunicationPref.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonObject.opt("message_type")}", e, true)
                }
            }
        }, false)

        continuation.invokeOnCancellation {
            jobKey.cancel()
        }
    }
}

/**
 * The flag is inverted into disable_push under notification_preferences.health_at_work, so passing
 * true sends disable_push false. It uses the same message_type as updateCommunicationPref but with
 * a different info body.
 */
fun API.updatePushNotificationSettings(healthAtWorkNotification: Boolean) {

    val jsonObject = JSONObject()
    try {
        jsonObject.put("message_type", "set_user_profile")

        val infoJsonObject = JSONObject()

        val notificationPref = JSONObject()

        val pushPrefJsonObject = JSONObject()
        pushPrefJsonObject.put("disable_push", !healthAtWorkNotification)

        notificationPref.put("health_at_work", pushPrefJsonObject)

        infoJsonObject.put("notification_preferences", notificationPref)

        jsonObject.put("info", infoJsonObject)

    } catch (e: JSONException) {
        // Unlike the other builders here, a JSON error is not logged; the function returns without
        // sending.
        return
    }
    val message = jsonObject.toString()
    sendData(message)
}
