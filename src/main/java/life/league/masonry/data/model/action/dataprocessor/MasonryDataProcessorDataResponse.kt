/*
 * Moshi model of a data processor result. Every field is nullable with a null default, so missing
 * keys parse without error.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryDataProcessorDataResponse(
  @Json(name = "status")
  val status: String? = null,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "fields")
  val fields: List<MasonryDataProcessorFieldResponse>? = null,
  @Json(name = "errors")
  val errors: List<MasonryDataProcessorErrorResponse>? = null
)
