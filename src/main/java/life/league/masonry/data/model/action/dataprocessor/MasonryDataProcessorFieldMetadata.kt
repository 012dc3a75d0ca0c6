package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Metadata entry of a data processor field, sent and received as {"key", "value"}. Every field is optional; a missing or null key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class MasonryDataProcessorFieldMetadata(
  @Json(name = "key")
  val key: String? = null,
  @Json(name = "value")
  val value: String? = null
)
