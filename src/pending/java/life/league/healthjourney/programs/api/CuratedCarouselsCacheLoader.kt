/*
 * Runs a cache-then-network request for a producer: it sends any cached Success first, then issues
 * the socket request whose callback sends the live result and closes the channel. Cache problems
 * are logged and skipped, so only the network path is certain to produce a value.
 */
package life.league.healthjourney.programs.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

internal class CuratedCarouselsCacheLoader(
    private val json: JSONObject,
    private val api: API,
    private val responseMessageType: String,
    private val requiresAuthentication: Boolean
) {
    // Emits the cached response first (memory, then encrypted preferences), then the live socket response.
    suspend fun ProducerScope<Any>.collectInto() {
        val request = json.toString()
        val cacheKey = api.getCacheKey(request)
        // A null cache key skips both cache tiers.
        val cachedResponse = if (cacheKey == null) null else try {
            var cachedJson: String? = null
            // The lock covers only the memory lookup; encrypted preferences are read only on a
            // memory miss, and the raw JSON is parsed after the lock is released.
            val memoryCached = synchronized(api.memoryCache) {
                (api.memoryCache[cacheKey] as? Success<*>) ?: run {
                    cachedJson = api.encryptedSharedPrefs.let {
                        if (it.contains(cacheKey)) it.getString(cacheKey, null) else null
                    }
                    null
                }
            }
            memoryCached ?: cachedJson?.let {
                suspendCoroutine<Any?> { cont ->
                    CuratedCarouselsJsonCallback(true, cont).onJsonSuccess(api.jsonAdapter, JSONObject(it), api.log)
                } as Success<*>?
            }
        } catch (e: Throwable) {
            api.log.e("API", "Error getting or parsing cached json response", e, true)
            null
        }
        if (cachedResponse != null) trySend(cachedResponse)
        api.sendAndReceiveData(
            json,
            responseMessageType,
            requiresAuthentication,
            CuratedCarouselsSocketCallback(true, requiresAuthentication, api, request, this@collectInto)
        )
        // Suspends until the socket callback closes the channel, then cancels the scope.
        this@collectInto.awaitClose(CuratedCarouselsAwaitClose(this@collectInto))
    }
}
