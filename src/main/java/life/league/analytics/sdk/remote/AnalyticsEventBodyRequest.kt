/*
 * Top-level POST body, serialized as {"data": ...} around the batch payload.
 */
package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsEventBodyRequest(
    val data: AnalyticsEventDataRequest,
)
