/*
 * Forwards just two lifecycle events to an ActivityTracking: a resumed activity goes to
 * onForegroundActivity and a destroyed one to onActivityDestroyed. Every other callback does
 * nothing. It only receives events once registered with the Application.
 */
package life.league.core.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class Listener(
    private val tracking: ActivityTracking,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityResumed(activity: Activity) = tracking.onForegroundActivity(activity)
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) = tracking.onActivityDestroyed(activity)
}
