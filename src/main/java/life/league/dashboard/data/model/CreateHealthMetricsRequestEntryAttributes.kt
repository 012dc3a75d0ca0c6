/*
 * Attributes of one metric reading: config and component ids, an optional timestamp and a
 * free-form value map.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class CreateHealthMetricsRequestEntryAttributes(
  val metricConfigId: String,
  val metricComponentId: String,
  val effectiveDateTime: Date?,
  val value: Map<String, Any>,
)
