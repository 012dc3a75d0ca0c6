/*
 * Moshi model of one data processor error; id, title and detail are each null when absent.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryDataProcessorErrorResponse(
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "detail")
  val detail: String? = null
)
