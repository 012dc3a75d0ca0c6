package life.league.authentication.privacylock

import android.app.Application
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import life.league.authentication.contract.Authenticator
import life.league.authentication.privacylock.auth.SessionManager
import life.league.authentication.privacylock.auth.SessionUtilsAdapter
import life.league.authentication.privacylock.lifecycle.AutoPauseLifecycleObserver
import life.league.authentication.privacylock.lifecycle.PrivacyLockLifecycleObserver
import life.league.authentication.privacylock.timeout.EncryptedTimestampDataStorage
import life.league.authentication.privacylock.timeout.PrivacyLockTimeout
import life.league.core.model.SignOutReason
import life.league.core.util.ActivityTracking
import life.league.core.util.SessionUtils

/**
 * Helper that observes app lifecycle to determine when to lock the app based
 * on [timeout] elapsed time.
 *
 * Example usage - this will trigger ExpiredTimeout sign out logic
 * ```
 * privacyLock = PrivacyLock(
 *     application = this,
 *     timeout = 15.minutes,
 *     authenticator = get(),
 *     sessionUtils = get(),
 * )
 * ```
 *
 * To enable PrivacyLock, use one of following:
 * ```
 * privacyLock.observe()
 * privacyLock.observe(ProcessLifecycleOwner.get().lifecycle)
 * privacyLock.observe(viewLifecycleOwner.lifecycle)
 * privacyLock.observe(activity.lifecycle)
 * ```
 */
class PrivacyLock(
    application: Application,
    private val timeout: PrivacyLockTimeout,
    private val authenticator: Authenticator,
    private val sessionManager: SessionManager,
    private val signOutReason: () -> SignOutReason = { SignOutReason.ExpiredTimeout },
) {
    // Java callers get overloads for the trailing defaults. The Duration is stored through
    // encrypted preferences, and SessionUtils sign-out is used as the SessionManager.
    @JvmOverloads
    constructor(
        application: Application,
        timeout: Duration = 15.minutes,
        authenticator: Authenticator,
        sessionUtils: SessionUtils,
        customSignOutReason: () -> SignOutReason = { SignOutReason.ExpiredTimeout },
    ) : this(
        application,
        PrivacyLockTimeout(timeout, EncryptedTimestampDataStorage(application)),
        authenticator,
        SessionUtilsAdapter(sessionUtils),
        customSignOutReason,
    )

    private val activityTracking: ActivityTracking = ActivityTracking(application)

    private var paused = false

    /**
     * Locks the app immediately, using the current activity or else the application context.
     */
    private fun lock() {
        // A logged-out user is never signed out here, but the background timestamp is still saved.
        if (!authenticator.isLoggedIn) {
            return
        }
        val currentActivity = activityTracking.getCurrentActivity()
        // Falls back to the application context when no activity is current.
        val context: ContextWrapper = currentActivity ?: activityTracking.application
        sessionManager.sessionTimeoutExpired(context, signOutReason)
    }

    /**
     * Starts observing app lifecycle events to determine app lock on foreground.
     */
    fun observe(
        lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
    ) {
        // Tracking starts before the observer is added. addObserver replays events up to the
        // current state, so onAppForeground may run immediately.
        activityTracking.track()
        lifecycle.addObserver(PrivacyLockLifecycleObserver(this))
    }

    internal fun onAppBackground() {
        // Saved even while paused, so after resume the next foreground measures from the latest
        // background.
        timeout.updateTimestamp()
    }

    internal fun onAppForeground() {
        // Being paused skips the check but keeps the stored timestamp.
        if (!paused && timeout.hasExpired()) {
            lock()
        }
    }

    /**
     * Prevents returning to the foreground from locking the app, see [onAppForeground],
     * until [resume] is called.
     */
    fun pause() {
        // This is a single flag, not a counter: one resume undoes any number of pause calls,
        // including overlapping pauseOn lifecycles.
        paused = true
    }

    /**
     * Pauses the lock while [lifecycle] is created and resumes it once destroyed, instead of
     * calling [pause] and [resume] manually.
     */
    fun pauseOn(lifecycle: Lifecycle) {
        // If the lifecycle is already created, onCreate is replayed and pausing starts at once.
        lifecycle.addObserver(AutoPauseLifecycleObserver(this))
    }

    /**
     * Allows normal behavior. See [pause].
     */
    fun resume() {
        paused = false
    }

    // Applies at the next foreground check, including to a timestamp already stored.
    fun updateTimeout(timeout: Duration) {
        this.timeout.updateTimeout(timeout)
    }
}
