package life.league.authentication.privacylock.auth

import android.content.Context
import life.league.core.model.SignOutReason

/**
 * Handles a Session Timeout event for PrivacyLock.
 *
 * Pass the sign out reason to [sessionTimeoutExpired] to trigger the Timeout workflow.
 */
fun interface SessionManager {
    /**
     * The reason is a function so it is read only when a sign-out happens.
     */
    fun sessionTimeoutExpired(
        context: Context,
        signOutReason: () -> SignOutReason,
    )
}
