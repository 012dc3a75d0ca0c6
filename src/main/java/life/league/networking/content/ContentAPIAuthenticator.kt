package life.league.networking.content

import okhttp3.Request
import life.league.networking.socket.API

/**
 * Contract providing an interface for managing authentication behavior in the content API.
 * This includes maintaining authenticated session data, refreshing authorization tokens,
 * and exposing listeners for session lifecycle events like sign-out.
 */
interface ContentAPIAuthenticator {
    /**
     * Returns the current session identifier.
     */
    val sessionId: String?

    /**
     * Builds a new authenticated request based on the given request
     */
    fun buildNewAuthenticatedRequest(request: Request): Request

    /**
     * Attempts to refresh the current session or token and applies authentication to the given [API] instance.
     *
     * @param api The [API] to be configured with refreshed authentication credentials.
     */
    suspend fun refreshAndAuthenticateSession(api: API): Boolean

    /**
     * Set of registered sign-out listeners.
     */
    val signOutListeners: Set<Function1<*, Unit>>
}
