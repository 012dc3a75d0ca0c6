/*
 * One event: its name plus a map of parameter values, nulls allowed.
 */
package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsEventRequest(
    val name: String,
    val params: Map<String, Any?>,
)
