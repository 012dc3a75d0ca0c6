/*
 * OkHttp calls authenticate after a 401 response. For content-server requests, it refreshes the
 * content session through the socket API and returns the original request with fresh credentials.
 * In any other case it returns null, so OkHttp passes the 401 back to the caller.
 */
package life.league.core.content.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.content.isContentServerRequest
import life.league.core.util.Log
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.socket.API
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ContentAPIOkHttpAuthenticator(
    private val socketApi: API,
    private val authenticator: ContentAPIAuthenticator,
    private val environmentProvider: ContentAPIEnvironmentProvider
) : Authenticator {
    /**
     * Synchronized, so concurrent 401s run their session refreshes one after another instead of at
     * the same time.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // only handle content server requests
        if (!environmentProvider.isContentServerRequest(response.request)) return null

        // runBlocking turns the suspending refresh into a blocking call inside OkHttp's
        // synchronous callback, and the network thread waits until the refresh finishes.
        val success = runBlocking(Dispatchers.IO) { authenticator.refreshAndAuthenticateSession(socketApi) }
        if (!success) {
            Log.e(TAG, "Error authenticator.refreshSession() not successful")
            return null
        }
        return authenticator.buildNewAuthenticatedRequest(response.request)
    }

    private companion object {
        private const val TAG = "ContentAPIOkHttpAuthenticator"
    }
}
