/*
 * Gives each subclass Activity a privacy lock lifecycle observer, built from the Activity itself
 * during onCreate.
 */
package life.league.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import life.league.core.privacylock.PrivacyLockActivityLifecycleObserver

/**
 * Abstract Activity that creates a privacy lock observer for itself.
 */
abstract class PrivacyLockActivity : AppCompatActivity() {

    /**
     * This stays uninitialized until onCreate runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privacyLockActivityLifecycleObserver: PrivacyLockActivityLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privacyLockActivityLifecycleObserver = PrivacyLockActivityLifecycleObserver(this)
    }

}
