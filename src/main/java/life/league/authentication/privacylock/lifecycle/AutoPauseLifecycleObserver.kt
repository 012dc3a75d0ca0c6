/*
 * Keeps the privacy lock paused while an observed lifecycle exists, from create to destroy.
 */
package life.league.authentication.privacylock.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import life.league.authentication.privacylock.PrivacyLock

internal class AutoPauseLifecycleObserver(
    private val lock: PrivacyLock,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        lock.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // One destroy resumes the lock even if other paused lifecycles still exist.
        lock.resume()
    }
}
