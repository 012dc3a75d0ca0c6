/*
 * Describes the JSON shape of an XS card's properties, renaming keys such as heading and body to
 * Kotlin names; every field is a non-null string.
 */
package life.league.masonry.data.model.node.component.xscard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * The empty-string defaults are what absent keys receive when the adapter falls back to the
 * defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class MasonryXSCardPropertiesResponse(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText")
    val imageContentDescription: String = "",
    @Json(name ="imageAlignment")
    val imageAlignment: String = "",
    @Json(name = "actionIndicator")
    val cardClickIndicator: String = "",
    @Json(name = "backgroundColor")
    val backgroundColorHex: String = "",
) : MasonryNodePropertiesResponse()
