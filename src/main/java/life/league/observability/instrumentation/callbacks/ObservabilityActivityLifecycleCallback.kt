/*
 * Hooks fragment tracing into each FragmentActivity: the shared fragment callback is registered
 * when the activity is created and removed when it is destroyed. Every other lifecycle event is
 * ignored.
 */
package life.league.observability.instrumentation.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import life.league.observability.tracer.ObservabilityTracerService

class ObservabilityActivityLifecycleCallback(
    tracer: ObservabilityTracerService
) : Application.ActivityLifecycleCallbacks {
    /**
     * A single instance is registered with every FragmentActivity, so any state it holds is shared
     * by all of them.
     */
    private val fragmentCallback = ObservabilityFragmentLifecycleCallback(tracer)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Passing true also delivers events for fragments nested in child fragment managers.
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(fragmentCallback, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .unregisterFragmentLifecycleCallbacks(fragmentCallback)
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
