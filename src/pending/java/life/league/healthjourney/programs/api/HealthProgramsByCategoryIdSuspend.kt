/*
 * Turns one socket request into a producer that can emit up to two values: a cached Success first,
 * then the remote Success, ApiSuccess or Failure. The cache step checks api.memoryCache and, on a
 * miss, the encrypted preferences. It reads these under the memory cache lock, then parses any
 * stored JSON through HealthProgramsCategoriesJsonCallback. The remote callback caches
 * authenticated ApiSuccess replies, sends the result and closes the channel, which ends the
 * awaitClose suspension.
 */
package life.league.healthjourney.programs.api

import kotlin.coroutines.suspendCoroutine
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
import org.json.JSONObject

/**
 * Emits the cached response, if any, then sends the request and emits the remote response.
 */
private suspend fun ProducerScope<Any>.sendCachedThenRemote(json: JSONObject, api: API, responseMessageType: String, requiresAuthentication: Boolean) {
    /**
     * Send cached response
     */
    val jsonString = json.toString()
    // A null key skips both caches, so only the remote result is emitted.
    val cacheKey = api.getCacheKey(jsonString)
    var cachedSuccess: Success<*>? = null

    if (cacheKey != null) {
        try {
            var cachedJson: String? = null
            synchronized(api.memoryCache) {
                when (val cachedResponse = api.memoryCache[cacheKey]) {
                    is Success<*> -> cachedSuccess = cachedResponse
                    else -> {
                        // Return encrypted preferences storage if available
                        if (api.encryptedSharedPrefs.contains(cacheKey)) {
                            // Only the raw string is read while the lock is held; parsing happens
                            // after the lock is released.
                            cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
                        }
                    }
                }
            }

            if (cachedSuccess == null && cachedJson != null) {
                // HealthProgramsCategoriesJsonCallback resumes this from onSuccess; its onFailure
                // throws JSONException instead, which is caught below.
                cachedSuccess = suspendCoroutine<Success<*>?> { cont ->
                    HealthProgramsCategoriesJsonCallback(true, cont).onJsonSuccess(
                        api.jsonAdapter,
                        JSONObject(cachedJson!!),
                        api.log
                    )
                }
            }
        } catch (e: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", e, true)
            // Any read or parse error is logged and treated as a cache miss, so the request is
            // still sent.
            cachedSuccess = null
        }
    }

    // trySend does not suspend; a value the channel cannot take is dropped.
    cachedSuccess?.let { trySend(it) }

    /**
     * Send remote response and cache that response
     */
    val requestCallback = object : RequestCallback(true) {
        // Holds the raw reply so onSuccess can wrap it in ApiSuccess and make it cacheable.
        var jsonResponse: JSONObject? = null

        override fun onJsonSuccess(adapter: JsonAdapter, jsonObject: JSONObject, connectLogger: Logger) {
            jsonResponse = jsonObject
            super.onJsonSuccess(adapter, jsonObject, connectLogger)
        }

        override fun onSuccess(body: Any?) {
            val response = when (val json = jsonResponse) {
                null -> Success(body)
                else -> ApiSuccess(body, json)
            }

            // A plain Success without JSON is never cached, and neither are replies to
            // unauthenticated requests.
            if (requiresAuthentication && response is ApiSuccess) {
                api.cacheResponse(jsonString, response)
            }

            trySend(response)
            // Closing after the single reply lets awaitClose return, which completes the producer.
            close()
        }

        override fun onFailure(error: String?) {
            // A null error message becomes an empty string.
            val response = Failure(error ?: "")
            trySend(response)
            close()
        }
    }
    api.sendAndReceiveData(json, responseMessageType, requiresAuthentication, requestCallback)

    // Keeps the producer open until a callback closes it or the collector is cancelled.
    awaitClose()
}
