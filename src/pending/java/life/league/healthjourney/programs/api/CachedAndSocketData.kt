/*
 * Feeds a producer channel first with any cached reply for a JSON request, then with the live
 * socket reply. The cache lookup tries the in-memory map, then encrypted shared preferences. It
 * rebuilds a stored reply by replaying its JSON through a RequestCallback. Any lookup or parse
 * error is logged and treated as a miss. The socket callback sends its result and closes the
 * channel, which releases awaitClose.
 */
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

private suspend fun ProducerScope<Any?>.cachedAndSocketData(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    // The serialized request is both the cache key source and the argument later passed to
    // cacheResponse.
    val request = json.toString()
    // Look in the memory cache first, then in the encrypted prefs, and parse what the prefs hold
    val cachedResponse = api.getCacheKey(request)?.let { cacheKey ->
        try {
            // The memory cache is read under its own monitor. The safe cast turns any entry that
            // is not a Success into a miss.
            val jsonResult = synchronized(api.memoryCache) {
                api.memoryCache[cacheKey] as? Success<*>
            } ?: if (api.encryptedSharedPrefs.contains(cacheKey)) {
                // The stored string is pushed straight into onJsonSuccess, so it is parsed like a
                // network reply. The coroutine resumes once onSuccess fires.
                api.encryptedSharedPrefs.getString(cacheKey, null)?.let { jsonString ->
                    suspendCoroutine<Success<*>> { continuation ->
                        object : RequestCallback(true) {
                            // Filled by onJsonSuccess so that onSuccess can pair the parsed
                            // response with its raw JSON.
                            var jsonResponse: JSONObject? = null
                            override fun onJsonSuccess(
                                jsonAdapter: JsonAdapter,
                                jsonObject: JSONObject,
                                logger: Logger
                            ) {
                                this.jsonResponse = jsonObject
                                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                            }

                            override fun onSuccess(response: Any?) {
                                continuation.resume(
                                    jsonResponse?.let { ApiSuccess(response, it) } ?: Success(
                                        response
                                    )
                                )
                            }

                            override fun onFailure(errorResponse: String?) {
                                // A throw raised while the suspendCoroutine block is running
                                // leaves that block and lands in the catch below.
                                throw JSONException(Failure(errorResponse.orEmpty()).errorResponse)
                            }
                        }.onJsonSuccess(api.jsonAdapter, JSONObject(jsonString), api.log)
                    }
                }
            } else {
                null
            }
            jsonResult
        } catch (throwable: Throwable) {
            // Cache errors are never fatal: the result becomes null and the socket request still
            // goes out.
            api.log.e("API", "Error getting or parsing cached json response", throwable, true)
            null
        }
    }
    // The cached response goes out first; the live response follows
    cachedResponse?.also { trySend(it) }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        object : RequestCallback(true) {
            // Stays null unless onJsonSuccess ran, and then onSuccess sends a plain Success.
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                this.jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onFailure(errorResponse: String?) {
                trySend(Failure(errorResponse.orEmpty()))
                // Closing the channel ends the awaitClose below, so the producer finishes after a
                // failure.
                close()
            }

            override fun onSuccess(response: Any?) {
                val successResponse =
                    jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
                // Only authenticated replies that arrived as ApiSuccess, with raw JSON attached,
                // are written to the cache.
                if (requiresAuthentication && successResponse is ApiSuccess) {
                    api.cacheResponse(request, successResponse)
                }
                trySend(successResponse)
                // After a close, collectors see exactly this last value.
                close()
            }
        }
    )
    // Suspends until a callback closes the channel or the collector cancels; the scope is then
    // cancelled.
    awaitClose { cancel() }
}
