package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of a composable card, read from "body". Every field is optional; a missing
 * backgroundOverlay reads as false.
 */
@JsonClass(generateAdapter = true)
data class BodyPropertiesResponse(
    @Json(name = "backgroundImage") val backgroundImage: String? = null,
    @Json(name = "backgroundOverlay") val backgroundOverlay: Boolean = false,
    @Json(name = "tags") val tags: List<TagPropertiesResponse>? = null,
    @Json(name = "tagsPosition") val tagsPosition: String? = null,
    @Json(name = "caption") val caption: String? = null,
    @Json(name = "heading") val heading: String? = null,
    @Json(name = "subheading") val subheading: String? = null,
    @Json(name = "imagePosition") val imagePosition: String? = null,
    @Json(name = "imageSrc") val imageSrc: String? = null,
    @Json(name = "imageAltText") val imageAltText: String? = null,
    @Json(name = "imageHeight") val imageHeight: Int? = null,
    @Json(name = "imageWidth") val imageWidth: Int? = null,
    @Json(name = "trailingIndicator") val trailingIndicator: String? = null,
    @Json(name = "trailingIndicatorAltText") val trailingIndicatorAltText: String? = null,
)
