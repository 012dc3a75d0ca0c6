/*
 * Batch envelope; type defaults to "analytics-event-batch", attributes carries the events.
 */
package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsEventDataRequest(
    val type: String = "analytics-event-batch",
    val attributes: AnalyticsEventAttribute,
)
