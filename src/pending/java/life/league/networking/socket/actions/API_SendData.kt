package life.league.networking.socket.actions

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import life.league.networking.callback.Success
import life.league.networking.socket.API

import org.json.JSONObject

/**
 * Emits a cached reply first when one exists, then the socket reply or failure, after which the
 * flow ends.
 */
internal fun API.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    responseMessageType: String,
    requiresAuthentication: Boolean,
): Flow<Any?> = callbackFlow {
    val request = json.toString()
    val api = this@sendAndReceiveCachedAndSocketData
    var cached: Success<*>? = null

    // A null key skips the cache entirely, so only the socket reply is emitted.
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
                // Rebuilds the stored JSON through the same adapter path as a live reply, so both
                // emissions have the same shape.
                cached = suspendCoroutine<Any?> { cont ->
                    CachedDataCallbackCont(false, cont).onJsonSuccess(jsonAdapter, jsonObject, log)
                } as Success<*>?
            }
        } catch (t: Throwable) {
            // A read or parse error only drops the cached value; the socket request is still sent.
            api.log.e("API", "Error getting or parsing cached json response", t, force = true)
            cached = null
        }
    }

    cached?.let { trySend(it) }

    api.sendData(
        json,
        responseMessageType,
        CachedDataCallbackFlow(false, requiresAuthentication, api, request, this),
    )

    // Keeps the producer alive until a callback closes the channel.
    awaitClose(CachedDataCloseAction(this))
}
