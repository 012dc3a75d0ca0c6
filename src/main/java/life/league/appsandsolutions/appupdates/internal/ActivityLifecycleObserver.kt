package life.league.appsandsolutions.appupdates.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    /**
     * Holds only a ComponentActivity; any other activity type is stored as null.
     */
    private val currentActiveActivity = MutableStateFlow<ComponentActivity?>(null)

    val currentActivity: Flow<ComponentActivity?> = currentActiveActivity.asStateFlow()

    private fun updateActivity(
        newActivity: Activity?
    ) {
        // The same instance leaves the state untouched; anything else replaces it.
        currentActiveActivity.update {
            if (it != newActivity) {
                newActivity as? ComponentActivity
            } else it
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        updateActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        updateActivity(null)
    }

    /**
     * Pause, stop and destroy all clear the value, so checks made then find no activity.
     */
    override fun onActivityPaused(activity: Activity) {
        updateActivity(null)
    }

    override fun onActivityResumed(activity: Activity) {
        updateActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        updateActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        updateActivity(null)
    }

}
