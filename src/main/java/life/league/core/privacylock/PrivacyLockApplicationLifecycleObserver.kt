package life.league.core.privacylock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import life.league.core.configuration.coreComponent
import life.league.core.model.SignOutReason

/**
 * Use this observer with the application to check whenever the app is backgrounded or foregrounded
 * if privacy lock is enabled.
 *
 */
class PrivacyLockApplicationLifecycleObserver : LifecycleObserver {

    // Resolved lazily, on first use
    private val privacyLockUtils by lazy { coreComponent.privacyLockUtils }
    /**
     * Lazy, so coreComponent is not touched when the observer is constructed.
     */
    private val sessionUtils by lazy { coreComponent.sessionUtils }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        // Records when the app leaves the foreground; the ON_START check measures the timeout from
        // this time.
        privacyLockUtils.updateAppBackgroundedTime()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        privacyLockUtils.checkIfAppTimedOutWhileBackgrounded()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onExit() {
        // Passes no context, so this sign-out cannot rely on an activity.
        sessionUtils.signOut(null, SignOutReason.ExpiredTimeout)
    }
}
