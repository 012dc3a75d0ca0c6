package life.league.genesis.core.theme.rtlsupport

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * [Application.ActivityLifecycleCallbacks] implementation, whose [layoutDirection] parameter represents the current layout direction, set on each new activity started
 */
internal class LayoutDirectionActivityLifecycleCallback(
    private val layoutDirection: Int
) : Application.ActivityLifecycleCallbacks {
    /**
     * Only the start event applies the direction; other events need nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Runs on every start, including a return from background, so the decor view is set to this
     * direction again each time.
     */
    override fun onActivityStarted(activity: Activity) {
        //forcing layout direction for each new Activity
        activity.window.decorView.layoutDirection = layoutDirection
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
