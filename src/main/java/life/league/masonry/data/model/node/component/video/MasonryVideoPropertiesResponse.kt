/*
 * Holds the optional url, thumbnail, altText and transcript of a video node, each defaulting to
 * null when its JSON key is absent.
 */
package life.league.masonry.data.model.node.component.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryVideoPropertiesResponse(
  @Json(name = "url")
  val url: String? = null,

  @Json(name = "thumbnail")
  val thumbnail: String? = null,

  @Json(name = "altText")
  val altText: String? = null,

  @Json(name = "transcript")
  val transcript: String? = null

) : MasonryNodePropertiesResponse()
