/*
 * Sends user account requests over the API socket as JSON messages. The requests cover consents,
 * terms, config, profile, marketing opt-in and post-FTUX progress. Each message holds a
 * message_type string and, for most requests, an info object. Each suspend function builds its
 * message first and returns a Failure without sending anything if building throws JSONException.
 * Otherwise it suspends in suspendCancellableCoroutine and passes a RequestCallback to
 * sendAndReceiveDataCancellable, then resumes with Failure on error, or with ApiSuccess holding
 * the raw reply JSON when that JSON was seen and plain Success otherwise. Cancelling the calling
 * coroutine cancels the in-flight request, while setOptedIntoMarketing instead hands the caller's
 * own callback to sendAndReceiveData and does not suspend.
 */
package life.league.core.api

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import life.league.core.json.toSetProfileJSONObject
import life.league.core.logging.CoreLogger
import life.league.core.model.user.User
import life.league.core.model.user.UserConfig
import life.league.core.model.user.UserJson
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger

import org.json.JSONException
import org.json.JSONObject

/**
 * Tag for CoreLogger entries written when a request body cannot be built; failures to resume a
 * continuation are logged through log under the tag "API" instead.
 */
private const val TAG = "LeagueAPI_User"

/**
 * Records acceptance of the given consent version by sending accept_gina_consent with info
 * {"version": version}; callers learn only success or failure, plus the raw reply when it comes
 * back as ApiSuccess.
 */
public suspend fun API.acceptGinaConsent(
    version: String,
): Outcome<Empty> {
    val json = JSONObject()
    // The whole message is built inside the try so that any JSONException turns into a returned
    // Failure carrying the exception, and no request is sent.
    try {
        json.put("message_type", "accept_gina_consent")
        val info = JSONObject()
        info.put("version", version)
        json.put("info", info)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Failed acceptGinaConsent", e)
        return Failure("Error building JSON in acceptGinaConsent: ${e.message}", throwable = e)
    }
    // Bridges the socket's callback to this suspend call: the coroutine stays suspended until
    // onFailure or onSuccess resumes it, or until it is cancelled.
    return suspendCancellableCoroutine { cont ->
        val cancelable = sendAndReceiveDataCancellable(
            json = json,
            callback = object : RequestCallback<Empty>(true) {
                // Holds the raw reply JSON between onJsonSuccess and onSuccess; it stays null if
                // onSuccess is reached without onJsonSuccess having run on this callback object,
                // which makes onSuccess fall back to plain Success.
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    // A null error text becomes an empty message, so the Failure always gets a
                    // non-null string.
                    val error = Failure(errorResponse ?: "")
                    try {
                        // resume throws if the continuation was already resumed, for example when
                        // a second callback fires for the same request; the catch logs that case
                        // rather than letting the exception escape into the networking code that
                        // invoked the callback.
                        cont.resume(error)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger,
                ) {
                    // The JSON is stored before calling super so it is already set if the base
                    // handling goes on to call onSuccess on this same object.
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: Empty) {
                    // Copied into a local val because the var property could change between the
                    // null check and its use, which would block the smart cast to non-null.
                    val jsonResponse = jsonResponse
                    // Example: a reply whose JSON passed through onJsonSuccess yields
                    // ApiSuccess(response, thatJson); a call to onSuccess with no stored JSON
                    // yields Success(response) only.
                    val success: Success<Empty> =
                        if (jsonResponse != null) ApiSuccess(response, jsonResponse) else Success(
                            response
                        )
                    try {
                        cont.resume(success)
                    } catch (e: Exception) {
                        // The success path uses the same guarded resume, since a success can also
                        // arrive after the continuation was already resumed.
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }
            }
        )
        // Ties coroutine cancellation to the request: when the caller's scope is cancelled, the
        // handle returned by sendAndReceiveDataCancellable is cancelled too, and a callback
        // arriving later has its resume ignored by the cancelled continuation.
        cont.invokeOnCancellation {
            cancelable.cancel()
        }
    }
}

/**
 * Same flow as acceptGinaConsent but with message type accept_member_terms, recording acceptance
 * of the given terms version.
 */
public suspend fun API.acceptMemberTerms(
    version: String,
): Outcome<Empty> {
    val json = JSONObject()
    try {
        json.put("message_type", "accept_member_terms")
        val info = JSONObject()
        info.put("version", version)
        json.put("info", info)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Failed acceptMemberTerms", e)
        // The exception message is appended to the Failure text and the exception itself is kept
        // as throwable, so callers can inspect both.
        return Failure("Error building JSON in acceptMemberTerms: ${e.message}", throwable = e)
    }
    return suspendCancellableCoroutine { cont ->
        val cancelable = sendAndReceiveDataCancellable(
            json = json,
            callback = object : RequestCallback<Empty>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    val error = Failure(errorResponse ?: "")
                    try {
                        cont.resume(error)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger,
                ) {
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: Empty) {
                    val jsonResponse = jsonResponse
                    val success: Success<Empty> =
                        if (jsonResponse != null) ApiSuccess(response, jsonResponse) else Success(
                            response
                        )
                    try {
                        cont.resume(success)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }
            }
        )
        // Without this handler, a cancelled caller would leave the socket request running, and its
        // reply would be delivered to nobody.
        cont.invokeOnCancellation {
            cancelable.cancel()
        }
    }
}

/**
 * Requests the user's configuration; the message has only message_type and no info object, and the
 * reply is delivered typed as UserConfig.
 */
public suspend fun API.getUserConfig(): Outcome<UserConfig> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_user_config")
    } catch (e: JSONException) {
        // The same fixed text is both logged and returned, unlike the other builders here, which
        // add the exception message to the returned Failure text.
        val errorMsg = "Error building JSON in getUserConfig. "
        CoreLogger.e(TAG, errorMsg, e)
        return Failure(errorMsg, throwable = e)
    }
    return suspendCancellableCoroutine { cont ->
        val cancelable = sendAndReceiveDataCancellable(
            json = json,
            callback = object : RequestCallback<UserConfig>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    val error = Failure(errorResponse ?: "")
                    try {
                        cont.resume(error)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger,
                ) {
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: UserConfig) {
                    val jsonResponse = jsonResponse
                    val success: Success<UserConfig> =
                        if (jsonResponse != null) ApiSuccess(response, jsonResponse) else Success(
                            response
                        )
                    try {
                        cont.resume(success)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }
            }
        )
        cont.invokeOnCancellation {
            cancelable.cancel()
        }
    }
}

/**
 * Fetches the profile, sending info.version as the number 2, not a string, unlike the consent and
 * terms calls, which pass the caller's version string.
 */
public suspend fun API.getUserProfile(): Outcome<UserJson> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_user_profile")
        val info = JSONObject()
        info.put("version", 2)
        json.put("info", info)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in getUserProfile", e)
        return Failure("Error building JSON in getUserProfile: ${e.message}", throwable = e)
    }
    return suspendCancellableCoroutine { cont ->
        val cancelable = sendAndReceiveDataCancellable(
            json = json,
            callback = object : RequestCallback<UserJson>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    val error = Failure(errorResponse ?: "")
                    try {
                        cont.resume(error)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger,
                ) {
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                // The reply is handed back as UserJson exactly as received; this function does not
                // convert it to User.
                override fun onSuccess(response: UserJson) {
                    val jsonResponse = jsonResponse
                    val success: Success<UserJson> =
                        if (jsonResponse != null) ApiSuccess(response, jsonResponse) else Success(
                            response
                        )
                    try {
                        cont.resume(success)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }
            }
        )
        cont.invokeOnCancellation {
            cancelable.cancel()
        }
    }
}

/**
 * Non-suspending variant: the caller's callback receives the outcome directly, so there is no
 * continuation, no cancellation handle and no ApiSuccess wrapping here.
 */
public fun API.setOptedIntoMarketing(
    optedIntoMarketing: Boolean,
    accessToken: String? = null,
    callback: RequestCallback<Empty>,
) {
    val json = JSONObject()
    try {
        // Uses the same set_user_profile message as setUserProfile, but info carries only the
        // marketing flag and the optional token, so only those fields are in the request.
        json.put("message_type", "set_user_profile")
        val info = JSONObject()
        info.put("opted_into_marketing_communications", optedIntoMarketing)
        // access_token is put into info only when given; with null the key is left out entirely
        // rather than sent as null.
        if (accessToken != null) {
            info.put("access_token", accessToken)
        }
        json.put("info", info)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setOptedIntoMarketing", e)
        // On a build failure the caller's callback is told synchronously, before this function
        // returns, and the return skips sending the half-built message.
        callback.onFailure("Error building JSON in setOptedIntoMarketing: ${e.message}")
        return
    }
    // Any value sendAndReceiveData returns is not kept, so this request cannot be cancelled
    // through this function.
    sendAndReceiveData(
        json = json,
        callback = callback
    )
}

/**
 * Marks the whole post-FTUX flow complete or not by sending set_post_ftux with info
 * {"ftux_complete": isCompleted}.
 */
public suspend fun API.setPostFTUXComplete(isCompleted: Boolean): Outcome<Empty> {
    val json = JSONObject()
    try {
        json.put("message_type", "set_post_ftux")
        val info = JSONObject()
        info.put("ftux_complete", isCompleted)
        json.put("info", info)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setPostFTUXComplete", e)
        return Failure("Error building JSON in setPostFTUXComplete: ${e.message}", throwable = e)
    }
    return suspendCancellableCoroutine { cont ->
        val cancelable = sendAndReceiveDataCancellable(
            json = json,
            callback = object : RequestCallback<Empty>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    val error = Failure(errorResponse ?: "")
                    try {
                        cont.resume(error)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger,
                ) {
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: Empty) {
                    val jsonResponse = jsonResponse
                    val success: Success<Empty> =
                        if (jsonResponse != null) ApiSuccess(response, jsonResponse) else Success(
                            response
                        )
                    try {
                        cont.resume(success)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }
            }
        )
        cont.invokeOnCancellation {
            cancelable.cancel()
        }
    }
}

/**
 * Shares the set_post_ftux message type with setPostFTUXComplete, but here the caller's stepName
 * becomes the info key, so stepName "x" with true sends {"x": true}. Passing "ftux_complete"
 * produces the same request as setPostFTUXComplete.
 */
public suspend fun API.setPostFTUXCompletedStep(
    stepName: String,
    isCompleted: Boolean,
): Outcome<Empty> {
    val json = JSONObject()
    try {
        json.put("message_type", "set_post_ftux")
        val info = JSONObject()
        // stepName is not checked against any list; whatever string is passed is sent as the key.
        info.put(stepName, isCompleted)
        json.put("info", info)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setPostFTUXCompletedStep", e)
        return Failure("Error building JSON in setPostFTUXCompletedStep: ${e.message}", throwable = e)
    }
    return suspendCancellableCoroutine { cont ->
        val cancelable = sendAndReceiveDataCancellable(
            json = json,
            callback = object : RequestCallback<Empty>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    val error = Failure(errorResponse ?: "")
                    try {
                        cont.resume(error)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger,
                ) {
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: Empty) {
                    val jsonResponse = jsonResponse
                    val success: Success<Empty> =
                        if (jsonResponse != null) ApiSuccess(response, jsonResponse) else Success(
                            response
                        )
                    try {
                        cont.resume(success)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }
            }
        )
        cont.invokeOnCancellation {
            cancelable.cancel()
        }
    }
}

/**
 * Sends the full profile: info starts as the object built by user.toSetProfileJSONObject(), and
 * the optional access token is added to that same object before it is nested under info.
 */
public suspend fun API.setUserProfile(user: User, accessToken: String? = null): Outcome<Empty> {
    val json = JSONObject()
    try {
        json.put("message_type", "set_user_profile")
        val info = user.toSetProfileJSONObject()
        if (accessToken != null) {
            // JSONObject.put replaces an existing key, so a token given here overrides any
            // access_token already placed in the object by toSetProfileJSONObject.
            info.put("access_token", accessToken)
        }
        json.put("info", info)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setUserProfile", e)
        return Failure("Error building JSON in setUserProfile: ${e.message}", throwable = e)
    }
    return suspendCancellableCoroutine { cont ->
        val cancelable = sendAndReceiveDataCancellable(
            json = json,
            callback = object : RequestCallback<Empty>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    val error = Failure(errorResponse ?: "")
                    try {
                        cont.resume(error)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger,
                ) {
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                // The reply carries no data (Empty), so a success only confirms the server
                // accepted the update; the sent User is not echoed back.
                override fun onSuccess(response: Empty) {
                    val jsonResponse = jsonResponse
                    val success: Success<Empty> =
                        if (jsonResponse != null) ApiSuccess(response, jsonResponse) else Success(
                            response
                        )
                    try {
                        cont.resume(success)
                    } catch (e: Exception) {
                        log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.get(
                                "message_type")}",
                            e,
                            true
                        )
                    }
                }
            }
        )
        cont.invokeOnCancellation {
            cancelable.cancel()
        }
    }
}
