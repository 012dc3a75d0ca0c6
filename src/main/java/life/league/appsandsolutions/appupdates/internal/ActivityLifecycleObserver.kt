/*
 * Tracks the foreground activity as a StateFlow that callers read with first(). Create, start and
 * resume write the activity in. Pause, stop and destroy clear it only when it is the same
 * instance, so a late callback from an old screen cannot wipe a newer one. The callbacks fire only
 * after the object is registered with the Application.
 */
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
     * Null until the first create, start or resume. An activity that is not a ComponentActivity is
     * stored as null.
     */
    private val currentActiveActivity = MutableStateFlow<ComponentActivity?>(null)

    val currentActivity: Flow<ComponentActivity?> = currentActiveActivity.asStateFlow()

    private fun updateActivity(
        newActivity: Activity?
    ) {
        // update retries its lambda atomically, so callbacks on different threads cannot lose a
        // write.
        currentActiveActivity.update {
            if (it != newActivity) {
                newActivity as? ComponentActivity
            } else it
        }
    }

    private fun clearActivity(activity: Activity) {
        // Identity check, traced: A pauses and the value becomes null. B is created, started and
        // resumed, so B is stored. Then A stops; the value is B, not A, so B stays.
        currentActiveActivity.update { if (it === activity) null else it }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        updateActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        clearActivity(activity)
    }

    /**
     * Pause, stop and destroy clear the value when it holds that activity, so checks made then find no activity.
     */
    override fun onActivityPaused(activity: Activity) {
        clearActivity(activity)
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
        clearActivity(activity)
    }

}
