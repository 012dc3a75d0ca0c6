/*
 * Keeps activity content out of the recent-apps screenshot. On API 33 and above, each activity has
 * its recents screenshot turned off when it is created. On older releases, FLAG_SECURE is set on
 * pause and cleared again on resume, so the flag is only up while the activity leaves the
 * foreground.
 */
package life.league.core.securescreenshot

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

class SecureScreenshotLifecycleObserver : Application.ActivityLifecycleCallbacks {
    
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // setRecentsScreenshotEnabled exists only from API 33, so this guard is required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.setRecentsScreenshotEnabled(false)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Clearing the flag on resume lets screenshots work while the screen is in use;
            // onActivityPaused sets it again.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    // On older releases the secure flag is set while paused so the recents preview stays blank
    override fun onActivityPaused(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
    
}
