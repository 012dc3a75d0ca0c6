/*
 * Holds a weak reference to the activity passed to onForegroundActivity, so getCurrentActivity
 * returns it until it is replaced, collected or destroyed.
 */
package life.league.core.util

import android.app.Activity
import android.app.Application

import java.lang.ref.WeakReference

class ActivityTracking(val application: Application) {

    private var currentActivityRef = WeakReference<Activity>(null)

    fun track() {
        application.registerActivityLifecycleCallbacks(Listener(this))
    }

    fun getCurrentActivity(): Activity? {
        return currentActivityRef.get()
    }

    internal fun onForegroundActivity(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    internal fun onActivityDestroyed(activity: Activity) {
        // Only the held activity clears it; destroying another one leaves it.
        if (currentActivityRef.get() == activity) {
            currentActivityRef.clear()
        }
    }
}
