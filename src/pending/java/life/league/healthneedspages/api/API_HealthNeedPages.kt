package life.league.healthneedspages.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import life.league.carecore.CareLogger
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
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private const val TAG = "LeagueAPI_HNP"

fun API.getHealthNeed(urlSlug: String): Flow<Any?> {
    val json = try {
        JSONObject().apply {
            put("message_type", "get_health_need")
            put(
                "info", JSONObject().apply {
                    put("url_slug", urlSlug)
                }
            )
        }
    } catch (e: JSONException) {
        CareLogger.e(TAG, "Failed getHealthNeed", e, "carecore")
        // A request that cannot be built becomes a single-Failure flow instead of throwing to the
        // caller.
        return flow { emit(Failure(e.message.toString(), exception = e)) }
    }
    // The flow can emit twice: first a cached Success if one is found, then the network result.
    // The network branch always sends exactly one value and closes the channel.
    return callbackFlow {
        val key = getCacheKey(json.toString())
        var cachedResponse: Success<*>? = null

        // A null key skips the cache lookup entirely.
        if (key != null) {
            cachedResponse = try {
                // Look in the memory cache first, then fall back to the persisted json
                var inMemoryResponse: Success<*>? = null
                // The memory lookup and the persisted-json read both happen while holding the
                // memoryCache lock.
                val cachedJson = synchronized(memoryCache) {
                    inMemoryResponse = memoryCache[key] as? Success<*>
                    if (inMemoryResponse == null && encryptedSharedPrefs.contains(key)) {
                        encryptedSharedPrefs.getString(key, null)
                    } else {
                        null
                    }
                }
                inMemoryResponse
                    ?: cachedJson?.let { cached ->
                        suspendCoroutine<Success<*>> { cont ->
                            object : RequestCallback(true) {
                                var jsonResponse: JSONObject? = null

                                override fun onFailure(errorResponse: String?) {
                                    // Throwing here leaves the cached path. The catch below turns
                                    // it into a null cachedResponse, so only the network result is
                                    // sent.
                                    throw JSONException(Failure(errorResponse ?: "").errorResponse)
                                }

                                override fun onSuccess(response: Any?) {
                                    val successResponse = jsonResponse?.let {
                                        ApiSuccess(response, it)
                                    } ?: Success(response)
                                    cont.resume(successResponse)
                                }

                                override fun onJsonSuccess(
                                    jsonAdapter: JsonAdapter,
                                    jsonObject: JSONObject,
                                    logger: Logger
                                ) {
                                    // Stored before calling super so a later onSuccess can wrap
                                    // the result with its raw json.
                                    this.jsonResponse = jsonObject
                                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                                }
                            }.onJsonSuccess(jsonAdapter, JSONObject(cached), log)
                        }
                    }
            } catch (e: Throwable) {
                log.e("API", "Error getting or parsing cached json response", e, true)
                null
            }
        }

        cachedResponse?.let {
            trySend(it)
            // Let's hit the API and try to warm the cache for the next request.
        }

        val requiresAuthentication = true

        val callback = object : RequestCallback(true) {
            var jsonResponse: JSONObject? = null

            override fun onFailure(errorResponse: String?) {
                trySend(Failure(errorResponse ?: ""))
                close()
            }

            override fun onSuccess(response: Any?) {
                val success = jsonResponse?.let {
                    ApiSuccess(response, it)
                } ?: Success(response)

                // Only ApiSuccess results, which carry their raw json, are written to the cache.
                // requiresAuthentication is always true here.
                if (requiresAuthentication && success is ApiSuccess<*>) {
                    cacheResponse(json.toString(), success)
                }

                trySend(success)
                close()
            }

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                this.jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }
        }

        sendAndReceiveData(
            json = json,
            responseMessageType = null,
            requiresAuthentication = requiresAuthentication,
            callback = callback
        )

        // Keeps the flow open until the callback closes it.
        awaitClose { cancel() }
    }
}
