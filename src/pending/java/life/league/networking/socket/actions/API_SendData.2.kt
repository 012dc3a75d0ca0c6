package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API

import org.json.JSONObject

/**
 * A null exception message is interpolated as the text "null".
 */
internal suspend inline fun FlowCollector<Any>.emitFailure(messageType: String, e: Exception) {
    val error = "Failed $messageType: ${e.message}"
    emit(Failure(error, throwable = e))
}

/**
 * Sends at most one value, and only from cache. If there is no cache key, no entry, or a lookup or
 * parse error, nothing is sent.
 */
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
            // The lock covers the memory lookup. A memory hit yields null here, so the stored
            // string is neither read nor parsed.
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
            // The error is logged and swallowed, so the flow gets nothing rather than failing.
            api.log.e("API", "Error getting or parsing cached json response", it, true)
        }
    }

    finalResponse?.run {
        // trySend does not suspend, and its result is ignored.
        trySend(this)
    }
}
