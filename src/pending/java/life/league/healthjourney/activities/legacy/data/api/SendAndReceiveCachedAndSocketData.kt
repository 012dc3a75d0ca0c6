/*
 * Feeds a producer channel with up to two outcomes for one socket request: first a cached Success,
 * looked up in the in-memory cache and then in encrypted preferences, then the live response
 * delivered by SocketResponseCallback. Stored strings are parsed by CachedResponseCallback inside
 * suspendCoroutine. The producer stays open in awaitClose until the socket callback closes the
 * channel.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

suspend fun ProducerScope<Outcome<*>>.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean,
) {
    val requestJson = json.toString()
    // A null key skips the cache entirely, so only the live outcome is sent.
    val cacheKey = api.getCacheKey(request = requestJson)
    val cachedResponse = try {
        cacheKey?.let { nonNullCacheKey ->
            var storedResponseString: String? = null
            // The encrypted prefs are only read on a memory cache miss, under the same lock.
            synchronized(api.memoryCache) {
                (api.memoryCache[cacheKey] as? Success<*>).also { memoryCached ->
                    if (memoryCached == null && api.encryptedSharedPrefs.contains(nonNullCacheKey)) {
                        storedResponseString = api.encryptedSharedPrefs.getString(nonNullCacheKey, null)
                    }
                }
            } ?: storedResponseString?.let { cachedResponseString ->
                suspendCoroutine<Any?> { continuation ->
                    CachedResponseCallback(true, continuation)
                        .onJsonSuccess(
                            api.jsonAdapter,
                            JSONObject(cachedResponseString),
                            api.log
                        )
                } as Success<*>?
            }
        }
    } catch (t: Throwable) {
        // Any error while reading or parsing, including the JSONException thrown by
        // CachedResponseCallback.onFailure, is logged and the request proceeds as if nothing were
        // cached.
        api.log.e(
            "API",
            "Error getting or parsing cached json response",
            t,
            true
        )
        null
    }

    // Emit the cached response first, then the live socket response.
    cachedResponse?.let { cached -> trySend(cached) }

    api.sendAndReceiveData(
        json = json,
        responseMessageType = responseMessageType,
        requiresAuthentication = requiresAuthentication,
        requestCallback = SocketResponseCallback(true, requiresAuthentication, api, requestJson, this),
    )

    // Suspends until the channel is closed, which SocketResponseCallback does after its single
    // outcome, and then cancels the producer scope.
    awaitClose { cancel() }
}
