/*
 * Sets each activity's orientation from a feature flag when it resumes. Once registered with the
 * Application, it locks every resumed activity to portrait while the flag is on, and lets the
 * system choose when it is off.
 */
package life.league.core.rotationlock

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import life.league.core.featureflags.CoreFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository

class RotationLockLifecycleObserver(
    private val featureFlagsRepository: FeatureFlagsRepository
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        // The flag is read again on every resume, so a changed value applies the next time any
        // activity resumes. A `when` with no else branch needs getValue to return a non-null
        // Boolean here.
        activity.requestedOrientation = when (
            featureFlagsRepository.getValue(CoreFeatureFlags.rotationLockEnabled)
        ) {
            true -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            false -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * The other lifecycle callbacks do nothing. Only resume touches orientation.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
