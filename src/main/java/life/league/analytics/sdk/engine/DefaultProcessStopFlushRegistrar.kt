/*
 * Runs the given callback, after an info log, whenever the app-wide process lifecycle reports
 * onStop; each register call adds another observer, so registering twice runs the callback twice
 * per stop.
 */
package life.league.analytics.sdk.engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import life.league.core.util.Log

object DefaultProcessStopFlushRegistrar : ProcessStopFlushRegistrar {
    override fun register(onProcessStop: () -> Unit) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    Log.i("LeagueAnalyticsEngine", "Process lifecycle onStop: flushing pending events")
                    onProcessStop()
                }
            },
        )
    }
}
