/*
 * Holds the batch's event list, serialized as {"events": [...]}.
 */
package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsEventAttribute(
    val events: List<AnalyticsEventRequest>,
)
