/*
 * Pagination link set in which self, next and prev may each be absent or null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsLinksResponse(
    val self: String? = null,
    val next: String? = null,
    val prev: String? = null
)
