/*
 * Streams one socket request into a channel-backed flow. A cached Success, if one is found, is
 * sent first, then the live socket reply as a Success or a Failure, and then the channel closes.
 * The cache lookup tries the API's memory cache and then its encrypted preferences. A stored
 * string is replayed through a throwaway RequestCallback so that it takes the same Success or
 * ApiSuccess shape as a live reply. Live ApiSuccess replies are written back to the cache only for
 * authenticated requests, and the function suspends in awaitClose until the callback closes the
 * channel or the collector cancels.
 */
package life.league.healthjourney.activities.legacy.data.api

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

suspend fun ProducerScope<Any?>.sendCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val requestString = json.toString()
    // A null key skips the cache lookup entirely, so only the socket reply is sent.
    val cacheKey: String? = api.getCacheKey(requestString)
    var cachedResponse: Success<*>? = null
    if (cacheKey != null) {
        try {
            var cachedString: String? = null
            // Memory cache first, then the encrypted preferences, both under the memory cache lock
            synchronized(api.memoryCache) {
                // A memory entry that is not a Success counts as a miss and falls through to the
                // preferences check.
                cachedResponse = api.memoryCache[cacheKey] as? Success<*>
                if (cachedResponse == null) {
                    cachedString = if (api.encryptedSharedPrefs.contains(cacheKey)) {
                        api.encryptedSharedPrefs.getString(cacheKey, null)
                    } else {
                        null
                    }
                }
            }
            if (cachedResponse == null) {
                cachedResponse = cachedString?.let {
                    val jsonAdapter = api.jsonAdapter
                    val cachedJson = JSONObject(it)
                    val log = api.log
                    // The cached JSON is fed straight into the anonymous callback, and the
                    // coroutine resumes only if the base handling reaches onSuccess.
                    suspendCoroutine<Success<*>?> { cont ->
                        object : RequestCallback(true) {
                            var jsonResponse: JSONObject? = null

                            override fun onJsonSuccess(
                                jsonAdapter: JsonAdapter,
                                jsonObject: JSONObject,
                                logger: Logger
                            ) {
                                jsonResponse = jsonObject
                                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                            }

                            override fun onSuccess(response: Any?) {
                                val success = jsonResponse?.let { ApiSuccess(response, it) }
                                    ?: Success(response)
                                cont.resume(success)
                            }

                            // Throwing here, instead of resuming, sends a bad cached entry to the
                            // catch below, where it becomes a cache miss.
                            override fun onFailure(errorResponse: String?) {
                                throw JSONException(
                                    Failure(
                                        errorResponse ?: ""
                                    ).errorResponse
                                )
                            }
                        }.onJsonSuccess(jsonAdapter, cachedJson, log)
                    }
                }
            }
        } catch (ex: Throwable) {
            // Any lookup or parsing error is logged, and the result is reset to null so no partial
            // cached value is sent.
            api.log.e("API", "Error getting or parsing cached json response", ex, true)
            cachedResponse = null
        }
    }
    // trySend does not suspend, and the cached value is offered before the request goes out, so a
    // collector sees it ahead of the live reply.
    cachedResponse?.let { trySend(it) }
    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        object : RequestCallback(true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: Any?) {
                val success =
                    jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
                // Only authenticated replies that carried JSON are cached, keyed by the same
                // request string used for the lookup above.
                if (requiresAuthentication && success is ApiSuccess<*>) {
                    api.cacheResponse(requestString, success)
                }
                trySend(success)
                // Closing after the single reply releases awaitClose below and completes the flow;
                // the failure path does the same.
                close()
            }

            override fun onFailure(errorResponse: String?) {
                trySend(
                    Failure(
                        errorResponse ?: ""
                    )
                )
                close()
            }
        },
    )
    // Once the channel is closed or the collector cancels, the producer scope is cancelled.
    awaitClose { cancel() }
}
