/*
 * Holds the eight optional string properties of a tag, each defaulting to null and bound by @Json
 * to a JSON key of the same name; @JsonClass pairs it with TagPropertiesResponseJsonAdapter.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagPropertiesResponse(
  @Json(name = "label") val label: String? = null,
  @Json(name = "size") val size: String? = null,
  @Json(name = "emphasis") val emphasis: String? = null,
  @Json(name = "category") val category: String? = null,
  @Json(name = "icon") val icon: String? = null,
  @Json(name = "iconSource") val iconSource: String? = null,
  @Json(name = "iconTint") val iconTint: String? = null,
  @Json(name = "iconAltText") val iconAltText: String? = null,
)
