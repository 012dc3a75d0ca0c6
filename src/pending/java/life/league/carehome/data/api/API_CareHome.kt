package life.league.carehome.data.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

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

/**
 * Emits up to two values: a cached reply for this exact request if one exists, then the live reply
 * or a Failure, after which the flow completes.
 */
fun API.getCareProviders(): Flow<Any> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_chat_providers_list")
        json.put("info", JSONObject().apply {
            put("version", 1)
        })
    } catch (e: JSONException) {
        return flow<Any> { Failure(errorResponse = e.message.toString(), cause = e) }
    }

    return callbackFlow<Any> {
        val jsonStr = json.toString()
        // The key comes from the serialized request, so any change to the request fields gives a
        // separate cache entry. When it is null, the cache is skipped and only the live reply is
        // emitted.
        val cacheKey = getCacheKey(jsonStr)
        val cacheResponse = try {
            var response: Any? = null
            if (cacheKey != null) {
                // Only Success entries are taken from the memory cache. An entry of any other type
                // counts as a miss and falls through to the encrypted prefs.
                response = synchronized(memoryCache) { memoryCache[cacheKey] as? Success<*> }

                if (response == null && encryptedSharedPrefs.contains(cacheKey)) {
                    val jsonString: String? = encryptedSharedPrefs.getString(cacheKey, null)
                    if (jsonString != null) {
                        // Stored JSON is replayed through a RequestCallback so it is parsed the
                        // same way a live reply is. The coroutine resumes only when onSuccess is
                        // called.
                        response = suspendCoroutine {
                            object : RequestCallback(isSuccessWithJson = true) {
                                var jsonResponse: JSONObject? = null

                                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                                    // Set before calling super, so that onSuccess, if it is
                                    // reached from super, can wrap the raw object into an
                                    // ApiSuccess.
                                    jsonResponse = jsonObject
                                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                                }

                                override fun onSuccess(response: Any?) {
                                    val result: Any = jsonResponse?.let { ApiSuccess(response, it) }
                                        ?: Success(response)
                                    it.resume(result)
                                }

                                override fun onFailure(errorResponse: String?) {
                                    // A failed parse throws here. The catch below turns that into
                                    // no cached value instead of a Failure.
                                    throw JSONException(Failure(errorResponse = errorResponse ?: "").errorResponse)
                                }
                            }.onJsonSuccess(jsonAdapter, JSONObject(jsonString), log)
                        }
                    }
                }
            }
            response
        } catch (t: Throwable) {
            // Any error while reading or parsing the cache is logged and swallowed. The network
            // request below still runs.
            log.e("API", "Error getting or parsing cached json response", t, true)
            null
        }
        // The cached value goes out before the request is sent, so collectors see stale data first
        // and the fresh reply second.
        cacheResponse?.let { trySend(it) }

        val callback = object : RequestCallback(isSuccessWithJson = true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: Any?) {
                val result: Any = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
                // Only results that carry raw JSON are cached. A plain Success is sent but not
                // stored.
                if (result is ApiSuccess<*>) cacheResponse(jsonStr, result)
                trySend(result)
                // The flow ends after the first reply, so each collection sends exactly one
                // request.
                close()
            }

            override fun onFailure(errorResponse: String?) {
                // A null error message becomes an empty string, so a Failure always has a non-null
                // errorResponse.
                trySend(Failure(errorResponse = errorResponse ?: ""))
                close()
            }
        }

        sendAndReceiveData(
            json,
            null,
            true,
            callback
        )

        // Keeps the producer open until the callback closes it or the collector cancels.
        awaitClose {
            cancel()
        }
    }
}

/**
 * Same message type as getCareProviders, but without the "info" block. The serialized request
 * differs, so it uses a separate cache entry and the two never share cached replies.
 */
fun API.getChatProviderList(): Flow<Any> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_chat_providers_list")
    } catch (e: JSONException) {
        return flow<Any> { Failure(errorResponse = e.message.toString(), cause = e) }
    }

    // Same two-step emission as getCareProviders: a cached reply, if any, and then the single live
    // reply.
    return callbackFlow<Any> {
        val jsonStr = json.toString()
        val cacheKey = getCacheKey(jsonStr)
        val cacheResponse = try {
            var response: Any? = null
            if (cacheKey != null) {
                response = synchronized(memoryCache) { memoryCache[cacheKey] as? Success<*> }

                if (response == null && encryptedSharedPrefs.contains(cacheKey)) {
                    val jsonString: String? = encryptedSharedPrefs.getString(cacheKey, null)
                    if (jsonString != null) {
                        response = suspendCoroutine {
                            object : RequestCallback(isSuccessWithJson = true) {
                                var jsonResponse: JSONObject? = null

                                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                                    jsonResponse = jsonObject
                                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                                }

                                override fun onSuccess(response: Any?) {
                                    val result: Any = jsonResponse?.let { ApiSuccess(response, it) }
                                        ?: Success(response)
                                    it.resume(result)
                                }

                                override fun onFailure(errorResponse: String?) {
                                    throw JSONException(Failure(errorResponse = errorResponse ?: "").errorResponse)
                                }
                            }.onJsonSuccess(jsonAdapter, JSONObject(jsonString), log)
                        }
                    }
                }
            }
            response
        } catch (t: Throwable) {
            log.e("API", "Error getting or parsing cached json response", t, true)
            null
        }
        cacheResponse?.let { trySend(it) }

        val callback = object : RequestCallback(isSuccessWithJson = true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: Any?) {
                val result: Any = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
                // Only ApiSuccess results are written to the cache under this request's key.
                if (result is ApiSuccess<*>) cacheResponse(jsonStr, result)
                trySend(result)
                close()
            }

            override fun onFailure(errorResponse: String?) {
                trySend(Failure(errorResponse = errorResponse ?: ""))
                close()
            }
        }

        sendAndReceiveData(
            json,
            null,
            true,
            callback
        )

        awaitClose {
            cancel()
        }
    }
}
/**
 * Requests version 2 of the quick actions. Changing the version changes the cache key, so older
 * cached replies are not served for the new version.
 */
fun API.getQuickActions(): Flow<Any> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_quick_actions")
        json.put("info", JSONObject().apply {
            put("version", 2)
        })
    } catch (e: JSONException) {
        return flow<Any> { Failure(errorResponse = e.message.toString(), cause = e) }
    }

    // Emits a cached reply first, if any, then the live reply or a Failure, and then completes.
    return callbackFlow<Any> {
        val jsonStr = json.toString()
        val cacheKey = getCacheKey(jsonStr)
        val cacheResponse = try {
            var response: Any? = null
            if (cacheKey != null) {
                response = synchronized(memoryCache) { memoryCache[cacheKey] as? Success<*> }

                if (response == null && encryptedSharedPrefs.contains(cacheKey)) {
                    val jsonString: String? = encryptedSharedPrefs.getString(cacheKey, null)
                    if (jsonString != null) {
                        response = suspendCoroutine {
                            object : RequestCallback(isSuccessWithJson = true) {
                                var jsonResponse: JSONObject? = null

                                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                                    jsonResponse = jsonObject
                                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                                }

                                override fun onSuccess(response: Any?) {
                                    val result: Any = jsonResponse?.let { ApiSuccess(response, it) }
                                        ?: Success(response)
                                    it.resume(result)
                                }

                                override fun onFailure(errorResponse: String?) {
                                    throw JSONException(Failure(errorResponse = errorResponse ?: "").errorResponse)
                                }
                            }.onJsonSuccess(jsonAdapter, JSONObject(jsonString), log)
                        }
                    }
                }
            }
            response
        } catch (t: Throwable) {
            log.e("API", "Error getting or parsing cached json response", t, true)
            null
        }
        cacheResponse?.let { trySend(it) }

        val callback = object : RequestCallback(isSuccessWithJson = true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(response: Any?) {
                val result: Any = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
                // Only results that carry raw JSON are cached.
                if (result is ApiSuccess<*>) cacheResponse(jsonStr, result)
                trySend(result)
                close()
            }

            override fun onFailure(errorResponse: String?) {
                trySend(Failure(errorResponse = errorResponse ?: ""))
                close()
            }
        }

        sendAndReceiveData(
            json,
            null,
            true,
            callback
        )

        // Keeps the producer open until the callback closes it or the collector cancels.
        awaitClose {
            cancel()
        }
    }
}
