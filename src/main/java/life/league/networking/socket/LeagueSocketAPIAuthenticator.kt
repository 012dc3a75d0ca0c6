package life.league.networking.socket

import java.util.Locale

/**
 * Interface for providing authentication context to the [API].
 *
 * Implementations should store user state and handle authentication.
 */
interface LeagueSocketAPIAuthenticator {
    /**
     * Whether the user is currently logged in.
     */
    val isLoggedIn: Boolean

    /**
     * The current user's ID.
     */
    val userId: String?

    /**
     * The push notification token for the current app installation.
     */
    var pushNotificationToken: String?

    /**
     * Whether the user can authenticate with biometrics.
     */
    val canAuthenticateWithBiometrics: Boolean

    /**
     * Refreshes and authenticates the user's session.
     *
     * @param api The API instance
     * @return true if successful, false otherwise
     */
    suspend fun refreshAndAuthenticateSession(api: API): Boolean

    /**
     * Authenticates the socket.
     *
     * @param api The API instance
     * @return true if successful, false otherwise
     */
    suspend fun authenticateSocket(api: API): Boolean

    /**
     * Listeners to notify when the user logs in.
     */
    val signInListeners: MutableSet<(String, String) -> Unit>

    /**
     * Listeners to notify when the user logs out.
     */
    val signOutListeners: MutableSet<(Boolean) -> Unit>
}
