/*
 * Sends an optional cached response into the producer channel, then the live socket response, and
 * suspends until the channel is closed. The request's json text gives the cache key. A memory hit
 * is sent as is, while a persisted json string is parsed through a RequestCallback so cached and
 * live items have the same Success or ApiSuccess shape. Any cache error is logged and skipped, so
 * the live request still runs. The live callback sends one result and closes the channel, and only
 * ApiSuccess results of authenticated requests are written back to the cache.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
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

suspend fun ProducerScope<Any>.cachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    val request = json.toString()
    // A null key skips both cache lookups, so only the live response is sent.
    val cacheKey = api.getCacheKey(request)

    val cachedResponse: Success<*>? = if (cacheKey == null) null else try {
        val cachedData: Success<*>?
        val prettyJsonResponse: String?
        // The persisted response is read under the same lock as the memory cache
        synchronized(api.memoryCache) {
            cachedData = api.memoryCache[cacheKey] as? Success<*>
            // The persisted string is read only on a memory miss, so a memory hit never triggers
            // json parsing.
            prettyJsonResponse = if (cachedData == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                api.encryptedSharedPrefs.getString(cacheKey, null)
            } else null
        }
        if (cachedData != null) {
            cachedData
        } else {
            prettyJsonResponse?.let { prettyJsonResponse ->
                val jsonAdapter = api.jsonAdapter
                val jsonObject = JSONObject(prettyJsonResponse)
                val log = api.log
                // The coroutine resumes only from onSuccess, while onFailure throws a
                // JSONException instead of resuming.
                suspendCoroutine<Success<*>> { cont ->
                    // Runs the cached json through the regular parsing path of the callback
                    object : RequestCallback(true) {
                        var jsonResponse: JSONObject? = null
                        override fun onSuccess(response: Any?) {
                            val jsonResponse = this.jsonResponse
                            val result = if (jsonResponse != null) {
                                ApiSuccess(response, jsonResponse)
                            } else {
                                Success(response)
                            }
                            cont.resume(result)
                        }

                        override fun onFailure(errorResponse: String?) {
                            throw JSONException(Failure(errorResponse ?: "").errorResponse)
                        }

                        override fun onJsonSuccess(
                            jsonAdapter: JsonAdapter,
                            jsonObject: JSONObject,
                            logger: Logger
                        ) {
                            // Keeps the raw object so onSuccess can build an ApiSuccess carrying
                            // it; without it the result is a plain Success.
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                        }
                    }.onJsonSuccess(jsonAdapter, jsonObject, log)
                }
            }
        }
    } catch (e: Throwable) {
        // A failed read, bad json or parse failure ends up here, and the null result means no
        // cached item is sent.
        api.log.e("API", "Error getting or parsing cached json response", e, true)
        null
    }

    cachedResponse?.let {
        // Sent before the request goes out, so a collector sees the cached item first; trySend
        // does not suspend.
        trySend(cachedResponse)
    }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        object : RequestCallback(true) {

            var jsonResponse: JSONObject? = null

            override fun onSuccess(response: Any?) {
                val jsonResponse = this.jsonResponse
                val result = if (jsonResponse != null) {
                    ApiSuccess(response, jsonResponse)
                } else {
                    Success(response)
                }
                // A Success built without captured json is never cached.
                if (requiresAuthentication && result is ApiSuccess) {
                    api.cacheResponse(
                        request,
                        result
                    )
                }
                trySend(result)
                // Closing after the single live result ends the awaitClose below.
                close()
            }

            override fun onFailure(errorResponse: String?) {
                // A null error text becomes an empty string.
                trySend(Failure(errorResponse ?: ""))
                close()
            }

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }
        }
    )

    // On close, whether from a callback or from the collector, the producer scope is cancelled.
    awaitClose { cancel() }
}
