/*
 * OkHttp authenticator that, on an authentication challenge, refreshes the session through
 * LeagueRestAPIAuthenticator and retries the request with new credentials. It remembers the auth
 * header values of requests whose refresh succeeded, so later challenges carrying the same old
 * token skip the refresh and are simply rebuilt. When a refresh fails, it reports the expired
 * session to the socket API and gives up.
 */
package life.league.networking.rest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import life.league.networking.models.ExpiredSession
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    val authenticator: LeagueRestAPIAuthenticator,
    val socketApi: API,
    val logger: Logger
) : Authenticator {

    // Use a Set with distinct strings of Authentication header(s) (e.g. 'Bearer xxxx-authToken-xxxx') to identify successful calls
    private val completedRequests = mutableSetOf<String>()

    /**
     * Joins the values of every header named in authenticationHeaderNames, each followed by ';';
     * for example, a single header "Bearer abc" gives "Bearer abc;", and no matching header gives
     * an empty key.
     */
    private fun generateAuthHeaderKey(headers: Headers) : String {
        var key = ""
        headers.forEach {
            if (authenticator.authenticationHeaderNames.contains(it.first)) {
                key += it.second
                key += ";"
            }
        }
        return key
    }

    /**
     * Synchronized so that parallel challenges wait for the first refresh; those holding the same
     * old token then find it in completedRequests and are retried without another refresh.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Let's generate the key to identify calls
        val requestKey = generateAuthHeaderKey(response.request.headers)
        // An empty key is never looked up, so requests without an auth header always trigger a
        // refresh.
        if (requestKey.isEmpty()) {
            logger.w(TAG, "Warning in TokenAuthenticator.authenticate(), request has no authentication header")
        } else if (completedRequests.contains(requestKey)) {
            logger.i(TAG, "TokenAuthenticator.authenticate(), a previous request to authenticate with the same authToken was already successful. Skipping authentication.")
            return authenticator.buildNewAuthenticatedRequest(response.request) // request with updated authToken
        }
        // Blocks the OkHttp thread until the suspending refresh finishes.
        val hasAuthentication = runBlocking(Dispatchers.Default) {
            authenticator.refreshAndAuthenticateSession(socketApi)
        }
        if (!hasAuthentication) {
            val message = "Error in League TokenAuthenticator.authenticate(), refreshAuthTokens() not successfully completed"
            logger.e(TAG, message, null, true, ownershipTeam = "identity-mobile")
            socketApi.sessionExpired(ExpiredSession("refreshLeagueTokens", "league", "LeagueSocketAPIAuthenticator.refreshAndAuthenticateSession(api)",message))
            // Returning null tells OkHttp not to retry, so the caller receives the original
            // challenge response.
            return null
        }
        // Records the old header values rather than the new ones, because duplicate challenges
        // still in flight carry the old token.
        completedRequests.add(requestKey)
        return authenticator.buildNewAuthenticatedRequest(response.request)
    }

    companion object {
        private const val TAG = "TokenAuthenticator"
    }

}
