/*
 * Describes one data-processor invocation, tagged with its JSON:API type, holding an optional list
 * of field requests that defaults to null.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(
    type = "data-processor-invocation"
)
@JsonClass(generateAdapter = true)
data class MasonryDataProcessorRequest(
    @Json(name = "fields") val fields: List<MasonryDataProcessorFieldRequest>? = null
)
