/*
 * Holds the list of health metric entries to create, annotated with the JSON:API type
 * health-metric-batch.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "health-metric-batch")
@JsonClass(generateAdapter = true)
data class CreateHealthMetricsRequestBody(
  val entries: List<CreateHealthMetricsRequestEntry>,
)
