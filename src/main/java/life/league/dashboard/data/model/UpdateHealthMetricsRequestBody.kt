/*
 * Carries the entries of a health metrics patch batch, tagged through JsonApiObject with the
 * health-metrics-patch-batch type.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "health-metrics-patch-batch")
@JsonClass(generateAdapter = true)
data class UpdateHealthMetricsRequestBody(
  val entries: List<UpdateHealthMetricsRequestEntry>,
)
