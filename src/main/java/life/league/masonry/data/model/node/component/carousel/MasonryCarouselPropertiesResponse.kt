/*
 * Describes the properties of a carousel node as Moshi decodes them, mapping JSON names such as
 * heading and footerButtonLabel onto properties with different Kotlin names.
 */
package life.league.masonry.data.model.node.component.carousel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * Every parameter has a default, so any key may be missing from the JSON, and only maxItemWidth
 * may hold null.
 */
@JsonClass(generateAdapter = true)
data class MasonryCarouselPropertiesResponse(
    @Json(name = "heading")
    val header: String = "",
    @Json(name = "headerButtonLabel")
    val headerButtonText: String = "",
    @Json(name = "body")
    val body: String = "",
    @Json(name = "footerButtonLabel")
    val buttonText: String = "",
    @Json(name = "showProgressDots")
    val showDotsIndicator: Boolean = false,
    @Json(name = "maxItemWidth")
    val maxItemWidth: String? = null,
) : MasonryNodePropertiesResponse()
