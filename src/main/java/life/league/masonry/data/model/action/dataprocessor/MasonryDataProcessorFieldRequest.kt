package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A field sent to a data processor. Every field is optional; a missing or null key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class MasonryDataProcessorFieldRequest(
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "value")
  val value: String? = null,
  @Json(name = "metadata")
  val metadata: List<MasonryDataProcessorFieldMetadata>? = null
)
