/*
 * Turns the callback-based marketing opt-in request into a suspending call by resuming the
 * coroutine continuation it is given. An error resumes it with Failure, and a successful response
 * resumes it with Success(Unit).
 */
package life.league.albertahealth.features.foundation.account.interactor

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

class MarketingOptInCallback(
    shouldReauthenticate: Boolean,
    private val cont: Continuation<Outcome<Unit>>,
) : RequestCallback<Empty>(shouldReauthenticate) {

    /**
     * Holds the raw JSON from the last successful response. It is only set in onJsonSuccess.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // A null error body becomes an empty string, so Failure always gets a non-null message.
        cont.resume(Failure(errorResponse.orEmpty()))
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stores the raw JSON before handing control to the base implementation.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Empty) {
        jsonResponse?.let {
            ApiSuccess(response, it)
        } ?: Success(response)

        // The response body is not passed on, so callers only learn that the request succeeded.
        cont.resume(Success(Unit))
    }
}
