/*
 * Routes a privacy-lock timeout into a SessionUtils sign-out, passing along the caller's context
 * and reason.
 */
package life.league.authentication.privacylock.auth

import android.content.Context
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils

/**
 * Adapts a [SessionUtils] Sign Out workflow for PrivacyLock use.
 */
class SessionUtilsAdapter(
    private val sessionUtils: SessionUtils,
) : SessionManager {
    override fun sessionTimeoutExpired(
        context: Context,
        signOutReason: () -> SignOutReason,
    ) {
        // The reason is computed only now, at sign-out time.
        sessionUtils.signOut(context, signOutReason())
    }
}
