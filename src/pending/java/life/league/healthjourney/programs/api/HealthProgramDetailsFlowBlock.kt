/*
 * Produces the body of a callback flow for one socket request. It first emits any cached success,
 * then sends the live request and stays open until the channel is closed. The cache lookup reads
 * the in-memory map under its lock, then encrypted shared preferences. A persisted string is
 * reparsed through HealthProgramDetailsCachedCallback. The socket callback later emits the fresh
 * result and closes the channel, which ends awaitClose.
 */
package life.league.healthjourney.programs.api

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

internal class HealthProgramDetailsFlowBlock(
  private val json: JSONObject,
  private val api: API,
  private val responseMessageType: String,
  private val requiresAuthentication: Boolean
) {
  suspend fun ProducerScope<Any?>.invokeSuspend() {
    val request = json.toString()
    var cachedSuccess: Success<Any?>? = null
    // A null key skips the cache entirely.
    val cachedKey = api.getCacheKey(request)
    if (cachedKey != null) {
      try {
        // Memory cache first, then the persisted copy.
        val cached = synchronized(api.memoryCache) {
          // The safe cast treats an entry that is not a Success as absent.
          cachedSuccess = api.memoryCache[cachedKey] as? Success<Any?>
          if (cachedSuccess == null) {
            if (api.encryptedSharedPrefs.contains(cachedKey)) {
              api.encryptedSharedPrefs.getString(cachedKey, null)
            } else {
              null
            }
          } else {
            // A memory hit returns null here, so no persisted copy is parsed.
            null
          }
        }
        if (cached != null) {
          // Parsing runs inside suspendCoroutine. A Failure throws JSONException there, which the
          // catch below handles.
          cachedSuccess = suspendCoroutine<Any?> { cont ->
            val callback = HealthProgramDetailsCachedCallback(
              requiresAuthentication = true,
              cont = cont
            )
            callback.onJsonSuccess(
              jsonAdapter = api.jsonAdapter,
              jsonObject = JSONObject(cached),
              logger = api.log
            )
          } as Success<Any?>?
        }
      } catch (e: Throwable) {
        // Any lookup or parse error leaves no cached value, but the live request is still sent.
        cachedSuccess = null
        api.log.e("API", "Error getting or parsing cached json response", e, reportToCrashlytics = true)
      }
    }
    // trySend does not suspend; if the channel rejects the value, the cached result is simply not
    // delivered.
    cachedSuccess?.let { success ->
      trySend(success)
    }
    api.sendAndReceiveData(
      json = json,
      responseMessageType = responseMessageType,
      requiresAuthentication = requiresAuthentication,
      apiCallback = HealthProgramDetailsSocketCallback(
        callbackRequiresAuthentication = true,
        requiresAuthentication = requiresAuthentication,
        api = api,
        request = request,
        callbackFlow = this
      )
    )

    // Suspends until the socket callback closes the channel or the collector cancels, then cancels
    // the scope.
    awaitClose(
      block = HealthProgramDetailsCloseAction(callbackFlow = this)
    )
  }
}
