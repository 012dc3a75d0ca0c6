/*
 * Forwards each AnalyticsTracker call to every tracker passed at construction, in argument order.
 * Every method except trackUTMTags logs the call first. Only track changes its input:
 * filterEmptyValues builds a new event without empty values, and that one copy goes to every
 * child. The two lookup helpers match on class names. They let callers fetch one child or build a
 * new composite that leaves one out, and the composite's own array is never changed.
 */
package life.league.core.analytics

import android.net.Uri
import life.league.analytics.common.AnalyticsEventData
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.util.Log

open class CompositeAnalyticsTracker(
    private vararg val analyticsTrackers: AnalyticsTracker,
) : AnalyticsTracker {
    override fun viewScreen(screenName: String, parameters: Map<String, Any?>?) {
        Log.i(TAG, "Track view sceen: $screenName, parameters: $parameters", null, true)
        analyticsTrackers.forEach {
            it.viewScreen(screenName, parameters)
        }
    }

    override fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        parameters: Map<String, Any?>?,
    ) {
        Log.i(TAG, "Tracking event - category: $category action: $action label: $label value: $value parameters: $parameters")
        analyticsTrackers.forEach {
            it.trackEvent(category, action, label, value, parameters)
        }
    }

    override fun track(event: AnalyticsEventData) {
        val filtered = filterEmptyValues(event)
        Log.i(
            TAG,
            "Tracking standard analytics event - event name: ${filtered.eventName}, parameters: ${filtered.parameters}",
        )
        analyticsTrackers.forEach {
            it.track(filtered)
        }
    }

    override fun setUserId(userId: String) {
        Log.i(TAG, "Set User analytics event")
        analyticsTrackers.forEach {
            it.setUserId(userId)
        }
    }

    override fun setUserCustomDimension(name: String, value: String) {
        Log.i(TAG, "Set User Property analytics event")
        analyticsTrackers.forEach {
            it.setUserCustomDimension(name, value)
        }
    }

    override fun trackUTMTags(uri: Uri?) {
        analyticsTrackers.forEach { it.trackUTMTags(uri) }
    }

    /**
     * Drops a top-level entry when its value is an empty string, or a map that would be empty
     * after removing its empty-string and empty-map entries. Surviving map values are then rebuilt
     * without those entries. Filtering goes one level deep, and null values are kept. Example:
     * {a="", b={x=""}, c={x="", y=1}, d=null} becomes {c={y=1}, d=null}.
     */
    fun filterEmptyValues(event: AnalyticsEventData): AnalyticsEventData = AnalyticsEventDataImpl(
        eventName = event.eventName,
        parameters = event.parameters
            .filterNot {
                when (val itValue = it.value) {
                    is String -> itValue.isEmpty()
                    is Map<*, *> -> {
                        val filtered = (itValue as Map<String, Any>).filterNot { (_, value) ->
                            when (value) {
                                is String -> value.isEmpty()
                                is Map<*, *> -> value.isEmpty()
                                else -> false
                            }
                        }
                        filtered.isEmpty()
                    }

                    else -> false
                }
            }
            .mapValues { entry ->
                entry.value.let {
                    if (it is Map<*, *>) {
                        (it as Map<String, Any>)
                            .filterNot { map ->
                                when (val itValue = map.value) {
                                    is String -> itValue.isEmpty()
                                    is Map<*, *> -> itValue.isEmpty()
                                    else -> false
                                }
                            } as Any
                    } else {
                        it
                    }
                }
            },
    )

    /**
     * Matches on the simple class name, while getTrackerByClassName below needs the fully
     * qualified name. Removing a name that no child has yields a composite with the same trackers.
     */
    fun filterTrackerByClassName(classNameToRemove: String): CompositeAnalyticsTracker = CompositeAnalyticsTracker(
        *analyticsTrackers
            .filter { it::class.java.simpleName != classNameToRemove }
            .toTypedArray(),
    )

    /**
     * Returns the first child whose fully qualified class name equals className, or null when none
     * does.
     */
    fun getTrackerByClassName(className: String): AnalyticsTracker? = analyticsTrackers
        .find { it::class.java.name == className }

    companion object {
        private const val TAG = "CompositeAnalyticsTracker"
    }
}
