/*
 * Emits any cached response for the request first. It then sends the request over the socket API
 * and lets VerifiableActivityProgressChannelCallback push the live outcome into this producer and
 * close it. Cached data comes from the in-memory map, or failing that from encrypted preferences,
 * whose stored JSON is replayed through VerifiableActivityProgressRequestCallback to rebuild a
 * Success.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData

internal suspend fun ProducerScope<Any>.sendAndReceiveVerifiableActivityProgress(
	json: JSONObject,
	api: API,
	responseMessageType: String,
	requiresAuthentication: Boolean
) {
	val request = json.toString()
	val cacheKey = api.getCacheKey(request)

	// If we have an existing cached response, emit it first
	val cachedResponse: Success<*>? = if (cacheKey == null) {
		null
	} else {
		try {
			// Memory cache first, then the json stored in the encrypted preferences
			var cachedJson: String? = null
			// Only the map read and the preferences read run under the memoryCache lock; the JSON
			// is parsed after the lock is released.
			val memoryCached = synchronized(api.memoryCache) {
				(api.memoryCache[cacheKey] as? Success<*>).also { cached ->
					if (cached == null && api.encryptedSharedPrefs.contains(cacheKey)) {
						cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
					}
				}
			}
			memoryCached ?: cachedJson?.let { string ->
				val jsonAdapter = api.jsonAdapter
				val jsonObject = JSONObject(string)
				val log = api.log
				suspendCoroutine<Any> { cont ->
					VerifiableActivityProgressRequestCallback(true, cont).onJsonSuccess(jsonAdapter, jsonObject, log)
				} as Success<*>?
			}
		} catch (e: Throwable) {
			api.log.e("API", "Error getting or parsing cached json response", e, true)
			null
		}
	}
	cachedResponse?.let { trySend(it) }

	// Make the new api call
	api.sendAndReceiveData(
		json,
		responseMessageType,
		requiresAuthentication,
		VerifiableActivityProgressChannelCallback(
			requiresAuth = true,
			requiresAuthentication = requiresAuthentication,
			api = api,
			request = request,
			callbackFlow = this
		)
	)

	// Suspends until the callback closes the channel or the collector cancels, then cancels this
	// scope.
	awaitClose(block = VerifiableActivityProgressAwaitClose(callbackFlow = this))
}
