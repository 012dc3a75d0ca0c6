/*
 * Describes a media item by source, alternative text and height, each nullable and left null when
 * its JSON key is absent.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaPropertiesResponse(
    @Json(name = "mediaSrc") val mediaSrc: String? = null,
    @Json(name = "mediaAltText") val mediaAltText: String? = null,
    @Json(name = "mediaHeight") val mediaHeight: Int? = null
)
