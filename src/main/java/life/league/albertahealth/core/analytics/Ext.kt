/*
 * Wraps an AnalyticsEvent's name and parameters in AnalyticsEventDataImpl and passes it to the
 * tracker, casting the parameter map unchecked.
 */
package life.league.albertahealth.core.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import analytics.AnalyticsEvent

@Suppress("UNCHECKED_CAST")
fun AnalyticsTracker.trackAnalyticsEvent(event: AnalyticsEvent) {
    track(AnalyticsEventDataImpl(event.name, event.parameters as Map<String, Any?>))
}
