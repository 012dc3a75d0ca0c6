package life.league.healthjourney.programs.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Used for sending the all health programs request. Sends the cached response, when one is
 * available, and then the response from the server for this specific request.
 * The socket request is always sent; once its response is received it is returned via a
 * trySend and the channel is closed.
 * If there is an error, sends a Failure and closes the channel.
 */
class AllHealthProgramsCachedSender() : ApiSendingFlow<ProducerScope<Any?>.() -> Unit>() {

    override suspend fun ProducerScope<Any?>.sendRequest(
        api: API,
        json: JSONObject,
        responseMessageType: String,
        requiresAuthentication: Boolean,
    ) {

        // The same string is used to look up the cache and to store the fresh response, so both
        // refer to one entry.
        val jsonString = json.toString()

        // Fetch the cached response if available, making sure to not propagate any errors that occur
        val cacheResponse: Success<*>? = api.getCacheKey(jsonString)?.let { cacheKey ->
            try {

                // The cached json is read under the memory cache lock and parsed outside of it
                var cachedJson: String? = null

                // The memory cache is checked first. On a miss, the stored string is read under
                // the same lock and the block yields null, so the elvis branch below parses it.
                synchronized(api.memoryCache) {
                    api.memoryCache[cacheKey] as? Success<*>
                        ?: run {
                            // The contains check lets a missing key skip getString and stay null.
                            cachedJson = if (api.encryptedSharedPrefs.contains(cacheKey)) {
                                api.encryptedSharedPrefs.getString(cacheKey, null)
                            } else {
                                null
                            }
                            null
                        }
                } ?: cachedJson?.let {
                    // The callback is driven directly with the cached JSON. It resumes only if the
                    // super call reaches onSuccess.
                    suspendCoroutine<Success<*>> { continuation ->
                        object : RequestCallback(true) {

                            private var jsonResponse: JSONObject? = null

                            override fun onFailure(errorResponse: String?) {
                                // Throwing sends a bad cached entry to the catch below, so it is
                                // skipped instead of being sent as a Failure.
                                throw JSONException(Failure(errorResponse = errorResponse ?: "").errorResponse)
                            }

                            override fun onJsonSuccess(
                                jsonAdapter: JsonAdapter,
                                jsonObject: JSONObject,
                                logger: Logger
                            ) {
                                // Capture the jsonObject for our ApiSuccess
                                jsonResponse = jsonObject

                                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                            }

                            override fun onSuccess(response: Any?) {
                                continuation.resume(
                                    jsonResponse?.let { jsonResponse ->
                                        ApiSuccess(
                                            content = response,
                                            jsonResponse = jsonResponse
                                        )
                                    } ?: Success<Any?>(content = response),
                                )
                            }
                        }.onJsonSuccess(
                            api.jsonAdapter,
                            JSONObject(it),
                            api.log
                        )
                    }
                }

            } catch (t: Throwable) {

                // Any read or parse error is logged and treated as a cache miss. The network
                // request below still goes out.
                api.log.e(
                    tag = "API",
                    msg = "Error getting or parsing cached json response",
                    e = t,
                    forceLogToCrashlytics = true,
                )

                null
            }
        }

        // Send the cached response upstream when available
        cacheResponse?.let { trySend(it) }

        // Always sent, even on a cache hit, so a collector may get two values: the cached one,
        // then the fresh one.
        api.sendAndReceiveData(
            json,
            responseMessageType,
            requiresAuthentication = requiresAuthentication,
            callback = object : RequestCallback(true) {

                private var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    trySend(Failure(errorResponse = errorResponse ?: ""))
                    close() // End event
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger
                ) {
                    // Capture the jsonObject for our ApiSuccess
                    jsonResponse = jsonObject

                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: Any?) {

                    val success = jsonResponse?.let { jsonResponse ->
                        ApiSuccess(
                            content = response,
                            jsonResponse = jsonResponse
                        )
                    } ?: Success<Any?>(content = response)

                    // Only authenticated responses that carry a JSON object are cached, under the
                    // request string.
                    if (requiresAuthentication && success is ApiSuccess) {
                        api.cacheResponse(jsonString, success)
                    }

                    // The cache is written before sending, so a request made after this value
                    // arrives can already find it.
                    trySend(success)
                    close() // End event
                }
            }
        )

        // Keep the flow open until the channel is closed, then cancel the scope
        awaitClose { cancel() }
    }

}
