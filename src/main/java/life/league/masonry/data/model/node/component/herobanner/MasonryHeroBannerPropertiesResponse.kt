/*
 * Holds the properties payload of a hero banner node and maps JSON keys such as eyebrow, heading
 * and image onto differently named fields. Every field has a default, so a key missing from the
 * JSON falls back to an empty string, false or null instead of failing the read.
 */
package life.league.masonry.data.model.node.component.herobanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.component.composablecard.TagPropertiesResponse

/**
 * Moshi codegen builds this class's adapter at build time; because every parameter has a default,
 * any subset of keys can be absent.
 */
@JsonClass(generateAdapter = true)
data class MasonryHeroBannerPropertiesResponse(
    @Json(name = "eyebrow") val eyebrowText: String = "",
    @Json(name = "heading") val headingText: String = "",
    @Json(name = "body") val bodyText: String = "",
    @Json(name = "buttonLabel") val buttonText: String = "",
    @Json(name = "buttonIcon") val buttonIcon: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    @Json(name = "icon") val iconUrl: String = "",
    @Json(name = "curved") val curvedBottomFlag: Boolean = false,
    @Json(name = "includeSafeArea") val includeSafeArea: Boolean = false,
    @Json(name = "imageHeight") val imageHeight: Int? = null,
    @Json(name = "imageMode") val imageMode: String? = null,
    @Json(name = "tags") val tags: List<TagPropertiesResponse>? = null
)
    : MasonryNodePropertiesResponse()
