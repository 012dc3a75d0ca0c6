/*
 * One health metric entry, with type defaulting to health-metric, carrying its attributes.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateHealthMetricsRequestEntry(
  val type: String = "health-metric",
  val attributes: CreateHealthMetricsRequestEntryAttributes,
)
