/*
 * Holds one entry keyed by id with nested attributes; type defaults to "health-metric" when not
 * given.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateHealthMetricsRequestEntry(
    val id: String,
    val type: String = "health-metric",
    val attributes: UpdateHealthMetricsRequestEntryAttributes
)
