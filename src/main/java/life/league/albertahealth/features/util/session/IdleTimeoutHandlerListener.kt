/*
 * Signs the user out after 10 minutes without interaction while the app is in the foreground,
 * using one coroutine timer kept in timerJob. The timer is started on the process resume event
 * when logged in and on each sign-in. It is cancelled on pause and on sign-out, and restarted by
 * onUserInteraction only while one is already pending. When it fires it re-checks login state,
 * then signs out through the current activity if there is one, or through SessionUtils otherwise.
 */
package life.league.albertahealth.features.util.session

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes
import life.league.albertahealth.injection.qualifiers.ForApplication
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.model.SignOutReason
import life.league.core.util.ActivityTracking
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.observability.model.BreadcrumbLevel

class IdleTimeoutHandlerListener(
    private val context: Context,
    @ForApplication private val processLifecycleOwner: LifecycleOwner,
    private val sessionUtils: SessionUtils,
    private val auth0Authenticator: Auth0Authenticator,
    private val activityTracking: ActivityTracking,
) : DefaultLifecycleObserver {

    companion object {
        private const val TAG = "IdleTimeoutHandlerListener"

        // Idle timeout is 10 minutes of inactivity
        val TIMEOUT_MILLIS = 10.minutes.inWholeMilliseconds
    }

    /**
     * Null whenever no timer is pending; onPause and onUserInteraction use that to decide whether
     * to act.
     */
    @VisibleForTesting
    internal var timerJob: Job? = null
        private set

    /**
     * Starts a full fresh timer on sign-in, since onResume may have run before the user was logged
     * in.
     */
    private val signInListener: (String, String) -> Unit = { _, _ ->
        Log.breadcrumb(BreadcrumbLevel.DEBUG, TAG, "User signed in, starting idle timeout timer")
        startIdleTimer()
    }

    private val signOutListener: suspend (Context, SignOutReason) -> Unit = { _, _ ->
        Log.breadcrumb(BreadcrumbLevel.DEBUG, TAG, "User signed out, cancelling idle timeout timer")
        cancelIdleTimer()
    }

    /**
     * Registers with the lifecycle and both auth callbacks at construction, so the object is live
     * as soon as it is created.
     */
    init {
        processLifecycleOwner.lifecycle.addObserver(this)
        auth0Authenticator.signInListeners += signInListener
        sessionUtils.addSignOutListener(signOutListener)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (auth0Authenticator.isLoggedIn) {
            startIdleTimer()
        }
    }

    /**
     * Cancelling on pause means no timeout fires while the app is in the background; the timer
     * restarts from zero on the next resume.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (timerJob != null) {
            cancelIdleTimer()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        auth0Authenticator.signInListeners -= signInListener
        sessionUtils.removeSignOutListener(signOutListener)
    }

    private fun startIdleTimer() {
        // Cancelling first keeps only one pending timer, so each restart pushes the deadline out
        // by a full interval: interaction at minute 7 moves the sign-out from minute 10 to minute
        // 17.
        timerJob?.cancel()

        // Running in the process lifecycle scope means the delay is also cancelled if that
        // lifecycle is destroyed.
        timerJob = processLifecycleOwner.lifecycleScope.launch {
            delay(TIMEOUT_MILLIS)
            onIdleTimeout()
        }
    }

    /**
     * Does nothing when no timer is pending, so interaction after a pause or sign-out cannot start
     * one.
     */
    internal fun onUserInteraction() {
        // If we are signed in and a timer is already running, any user interaction should
        // consider the user to still be active so we reset the timer
        if (auth0Authenticator.isLoggedIn && timerJob != null) {
            startIdleTimer()
        }
    }

    private fun cancelIdleTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun onIdleTimeout() {
        // If user is somehow signed out before the timer fires, just cleanup
        if (!auth0Authenticator.isLoggedIn) {
            Log.breadcrumb(BreadcrumbLevel.DEBUG, TAG, "Idle timeout reached but user is already signed out; ignoring")
            cancelIdleTimer()
            return
        }

        Log.breadcrumb(BreadcrumbLevel.INFO, TAG, "Idle timeout reached, signing out user")

        // Signing out through a live activity is preferred; without one it falls back to
        // SessionUtils with the UserLogOut reason.
        val currentActivity = activityTracking.getCurrentActivity()
        if (currentActivity != null) {
            auth0Authenticator.signOut(currentActivity)
        } else {
            sessionUtils.signOut(context, SignOutReason.UserLogOut)
        }
    }
}
