/*
 * Base Application that publishes itself through a static reference once created and attaches a
 * privacy lock observer to the whole process lifecycle. Subclasses supply an id and an app name.
 * Analytics hooks for the offline dialog are wired only when setupGlobalStateAnalytics is called.
 */
package life.league.core.base.application

import android.app.Application
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.os.StrictMode.VmPolicy
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import life.league.core.analytics.trackRetryLoad
import life.league.core.analytics.viewErrorScreen
import life.league.core.configuration.coreComponent
import life.league.core.privacylock.PrivacyLockApplicationLifecycleObserver
import life.league.genesis.commons.widget.dialog.OfflineDialog

abstract class RootApplication : Application() {

    abstract val id: String

    abstract val appName: String

    override fun onCreate() {
        super.onCreate()
        // This is assigned first in onCreate, so code that reads RootApplication.application
        // afterwards finds it set; reading it before onCreate throws.
        application = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(PrivacyLockApplicationLifecycleObserver())
    }

    private fun setupStrictModePolicies() {
        StrictMode.setThreadPolicy(
            ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
        StrictMode.setVmPolicy(
            VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
    }

    /**
     * Points the offline dialog's show and retry-click callbacks at the shared analytics tracker,
     * replacing any callbacks set before.
     */
    fun setupGlobalStateAnalytics() {
        coreComponent.analyticsTracker.also { tracker ->
            OfflineDialog.onShow = { tracker.viewErrorScreen() }
            OfflineDialog.onButtonClicked = View.OnClickListener { tracker.trackRetryLoad() }
        }
    }

    companion object {
        private const val TAG = "RootApplication"

        @JvmStatic
        lateinit var application: RootApplication
            private set
    }

}
