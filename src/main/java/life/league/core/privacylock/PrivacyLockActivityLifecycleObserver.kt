package life.league.core.privacylock

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.activity.ComponentActivity
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.configuration.coreComponent
import life.league.core.model.SignOutReason
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.models.ExpiredSession
import life.league.networking.models.ServerError
import life.league.networking.socket.API

/**
 * Use this observer with an activity to check every time the user reenters the app if they have
 * privacy lock enabled and the session has expired.
 *
 * @param activity the Activity to observe and check if privacy lock is enabled
 */
class PrivacyLockActivityLifecycleObserver(
    private val activity: ComponentActivity,
    private val privacyLockUtils: PrivacyLockUtils,
    private val sessionUtils: SessionUtils,
    private val api: API,
    private val analyticsTracker: AnalyticsTracker
) : DefaultLifecycleObserver {

    /**
     * Pulls every dependency from coreComponent, so that must be ready before this runs.
     */
    constructor(activity: ComponentActivity) : this(
        activity,
        coreComponent.privacyLockUtils,
        coreComponent.sessionUtils,
        coreComponent.api,
        coreComponent.analyticsTracker
    )

    private companion object {
        private const val TAG = "PrivacyLockActivityLifecycleObserver"
    }

    /**
     * We manually control the privacy lock feature through this flag. By default it is enabled, but
     * one can set it to `false` at any time to disable privacy lock.
     */
    var isEnabled = true

    /**
     * Kept as a single instance so that the same listener can be removed again in [onStop].
     */
    private val expiredSessionListener: (ExpiredSession) -> Unit = { sessionExpired() }

    /**
     * Registers itself on construction, so creating the observer is enough; onDestroy removes it
     * again.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * The user's session expired. We should verify their privacy lock settings and then sign them
     * out.
     */
    private fun sessionExpired() {
        // The finally block means sign-out still happens even if the privacy lock lookup throws.
        try {
            val userId = api.authenticator.userId
            if (userId != null) {
                privacyLockUtils.getHasUserEnabledPrivacyLock(userId)
            }
        } finally {
            // Runs in the activity's scope, so it is cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch {
                sessionUtils.signOut(activity, SignOutReason.ExpiredSession)
            }
        }
    }

    // -----------------------------------------------------------------|
    // Checks to sign out
    // -----------------------------------------------------------------|

    /**
     * Checks if the user should be signed out. If privacy lock is enabled and the timeout is up, we
     * should sign the user out.
     *
     * @param navigateToLogin `true` if we should navigate to the Login activity
     * @param overrideEnabledState `true` if we should sign the user out even when [isEnabled] is
     *  `false`
     *
     */
    suspend fun checkIfShouldSignOutBlocking(
        navigateToLogin: Boolean = true,
        overrideEnabledState: Boolean = false
    ) {
        // Ignore privacy lock if it's disabled
        if (!privacyLockUtils.enabled) {
            return
        }

        // If the device lock was activated, check now whether the app timed out while backgrounded
        if (privacyLockUtils.wasDeviceLockActivated) {
            // Runs the timeout check before clearing the flag, so the check happens once per
            // device lock.
            privacyLockUtils.checkIfAppTimedOutWhileBackgrounded()
            privacyLockUtils.wasDeviceLockActivated = false
        }

        // The flag is cleared below even when sign-out is skipped, so a disabled observer does not
        // sign the user out on the next resume.
        if (privacyLockUtils.shouldShowPromptOnAppStart) {
            // If they have the setting enabled or we are overriding it for this invocation
            if (isEnabled || overrideEnabledState) {
                sessionUtils.signOutBlocking(
                    activity,
                    reason = SignOutReason.ExpiredTimeout,
                    deeplink = activity.intent.data,
                    navigateToLogin = navigateToLogin
                )
            }
            privacyLockUtils.shouldShowPromptOnAppStart = false
        }
    }

    // ---------------------------|
    // Lifecycle management
    // ---------------------------|

    /**
     * Check if we should sign out the user.
     */
    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, not only the first one.
        activity.lifecycleScope.launch { checkIfShouldSignOutBlocking() }
    }

    /**
     * Attach to listen for expired sessions and server errors
     */
    override fun onStart(owner: LifecycleOwner) {
        api.expiredSessionListeners.add(expiredSessionListener)
        // Removal in onStop relies on this bound reference comparing equal to the one added here.
        api.serverErrorListeners.add(::handleServerError)
    }

    /**
     * Remove the listeners here
     */
    override fun onStop(owner: LifecycleOwner) {
        api.expiredSessionListeners.remove(expiredSessionListener)
        api.serverErrorListeners.remove(::handleServerError)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Balances the addObserver call in init so the lifecycle drops its reference to this
        // observer.
        activity.lifecycle.removeObserver(this)
    }

    private fun handleServerError(serverError: ServerError) {
        // Only these two codes cause a sign-out; other codes are ignored.
        when (serverError.code) {
            "signed_out", "unauthorized" -> {
                // The user needs to sign in again
                if (api.authenticator.isLoggedIn) {
                    Log.e(TAG, "User unauthorized! Signing out and relaunching...")
                    activity.lifecycleScope.launch {
                        sessionUtils.signOut(activity, SignOutReason.AuthFailed)
                    }
                }
            }
        }
    }
}
