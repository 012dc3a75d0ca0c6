/*
 * Forwards start and stop events of the observed lifecycle to the lock's foreground and background
 * handlers.
 */
package life.league.authentication.privacylock.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import life.league.authentication.privacylock.PrivacyLock

internal class PrivacyLockLifecycleObserver(
    private val lock: PrivacyLock,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        lock.onAppForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stopping saves the timestamp that the next start checks against the timeout.
        lock.onAppBackground()
    }
}
