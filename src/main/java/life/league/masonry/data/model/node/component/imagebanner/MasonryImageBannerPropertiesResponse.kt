/*
 * Declares the Moshi-mapped properties of an image banner node: the JSON keys image, imageAltText,
 * imageHeight and imageAlignment map to renamed fields, and missing keys fall back to empty
 * strings or a null height.
 */
package life.league.masonry.data.model.node.component.imagebanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryImageBannerPropertiesResponse(
  @Json(name = "image") val imageUrl: String = "",
  @Json(name = "imageAltText") val contentDescription: String = "",
  @Json(name = "imageHeight") val imageHeight: Int? = null,
  @Json(name = "imageAlignment") val imageAlignment: String = "",
) : MasonryNodePropertiesResponse()
