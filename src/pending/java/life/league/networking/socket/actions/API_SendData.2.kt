/*
 * Serves a socket request as a flow that can first offer a cached response and then the live one.
 * Each cache reader derives a key from the request JSON, skips the cache when that key is null,
 * and checks the in-memory map before the encrypted shared preferences. A stored string is parsed
 * into an object outside the lock and sent without suspending. The flow version then sends the
 * request with a callback tied to this producer scope.
 */
package life.league.networking.socket.actions

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API
import org.json.JSONObject

internal suspend inline fun FlowCollector<Any>.emitFailure(messageType: String, e: Exception) {
    // With messageType "sync" and e.message "timeout" this emits "Failed sync: timeout"; a null
    // message is printed as null.
    val error = "Failed $messageType: ${e.message}"
    emit(Failure(error, throwable = e))
}

internal suspend inline fun ProducerScope<Any>.emitCachedOrSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String?,
    requiresAuthentication: Boolean,
) {
    var finalResponse: Any? = null
    // Before checking persistent, check if we have a valid in-memory cache
    val memCacheKey = api.getCacheKey(json.toString())
    memCacheKey?.let { cacheKey ->
        runCatching {
            // The lock covers both the map lookup and the prefs read, so a hit in memory skips
            // storage, and parsing happens after the lock is released.
            val cachedResponse = synchronized(api.memoryCache) {
                finalResponse = api.memoryCache[cacheKey] as? Success<*>
                if (finalResponse != null) {
                    null
                } else if (api.encryptedSharedPrefs.contains(cacheKey)) {
                    api.encryptedSharedPrefs.getString(cacheKey, null)
                } else null
            }
            // If response is a JSONObject then attempt to convert to data class or list
            cachedResponse?.let {
                finalResponse = api.jsonAdapter.toDataObject(
                    jsonObject = JSONObject(it),
                    iLog = api.log,
                )
            }
        }.onFailure {
            api.log.e("API", "Error getting or parsing cached json response", it, true)
        }
    }

    finalResponse?.run {
        trySend(this)
    }
}

internal fun API.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    responseMessageType: String,
    requiresAuthentication: Boolean,
): Flow<Any?> = callbackFlow {
    val request = json.toString()
    val api = this@sendAndReceiveCachedAndSocketData
    var cached: Success<*>? = null

    val key = api.getCacheKey(request)
    if (key != null) {
        try {
            // The memory cache wins; the encrypted prefs are only read when it has no entry
            val cachedString = synchronized(api.memoryCache) {
                cached = api.memoryCache[key] as? Success<*>
                if (cached == null && api.encryptedSharedPrefs.contains(key)) {
                    api.encryptedSharedPrefs.getString(key, null)
                } else {
                    null
                }
            }

            if (cachedString != null) {
                val jsonAdapter = api.jsonAdapter
                val jsonObject = JSONObject(cachedString)
                val log = api.log
                // The parsed result must be a Success or null; any other type fails the cast and
                // is handled by the catch below like a parse error.
                cached = suspendCoroutine<Any?> { cont ->
                    CachedDataCallbackCont(false, cont).onJsonSuccess(jsonAdapter, jsonObject, log)
                } as Success<*>?
            }
        } catch (t: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", t, force = true)
            cached = null
        }
    }

    // The cached value, if any, enters the channel before the request is sent, so collectors see
    // it ahead of the live reply.
    cached?.let { trySend(it) }

    api.sendData(
        json,
        responseMessageType,
        CachedDataCallbackFlow(false, requiresAuthentication, api, request, this),
    )

    // Suspends until the scope is closed, which keeps the callback flow open for the socket reply.
    awaitClose(CachedDataCloseAction(this))
}
