/*
 * Holds an entry's attributes: two required ids, an optional effectiveDateTime, and a required map
 * from string keys to values of any type.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class UpdateHealthMetricsRequestEntryAttributes(
    val metricConfigId: String,
    val metricComponentId: String,
    val effectiveDateTime: Date?,
    val value: Map<String,Any>,
)
