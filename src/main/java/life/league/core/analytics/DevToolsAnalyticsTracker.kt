/*
 * Turns each tracked event into a map holding its name, its parameters and the caller's file and
 * line. It pushes that map to trackedEvents for any collector, and setUserId does nothing.
 */
package life.league.core.analytics

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import life.league.analytics.common.AnalyticsEventData
import life.league.core.util.getFunctionCallerLocation

class DevToolsAnalyticsTracker : AnalyticsTracker {
    /**
     * With no replay and 100 extra buffer slots, tryEmit never suspends. Events are lost when
     * nobody is collecting or when the buffer is full.
     */
    private val mutableTrackedEvents: MutableSharedFlow<Map<String, Any?>> = MutableSharedFlow(extraBufferCapacity = 100)
    val trackedEvents: SharedFlow<Map<String, Any?>> get() = mutableTrackedEvents

    override fun track(event: AnalyticsEventData) {
        emitTrackedEvents(event.eventName, event.parameters)
    }

    override fun setUserId(userId: String) {}

    private fun emitTrackedEvents(eventName: String, parameters: Map<String, Any?>) {
        // When getFunctionCallerLocation yields null, the metadata falls back to file "Unknown"
        // and line -1.
        getFunctionCallerLocation(Thread.currentThread().stackTrace.toList())
            .let {
                mutableTrackedEvents.tryEmit(
                    mapOf(
                        "eventName" to eventName,
                        "parameters" to parameters,
                        "metadata" to mapOf(
                            "file" to (it?.first ?: "Unknown"),
                            "line" to (it?.second ?: -1),
                        ),
                    )
                )
            }
    }
}
