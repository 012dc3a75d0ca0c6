/*
 * Adapts RequestCallback to a single lambda that receives an Outcome: ApiSuccess when the raw JSON
 * is known, otherwise Success, or Failure.
 */
package life.league.networking.callback

import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

// Reified so that each call site gets its own subclass carrying the concrete type argument
inline fun <reified T : Any> requestCallback(
    executeOnBackgroundThread: Boolean = false,
    noinline callback: ((outcome: Outcome<T>) -> Unit)
): RequestCallback<T> = object : RequestCallback<T>(executeOnBackgroundThread) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // A null message becomes an empty string.
        callback(Failure(errorResponse = errorResponse ?: ""))
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // This is set before the super call, because super may call onSuccess synchronously when
        // no handler is used.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: T) {
        callback (
            jsonResponse
                ?.let { apiResponse -> ApiSuccess(response, apiResponse) }
            ?: run {  Success(response) }
        )
    }
}
