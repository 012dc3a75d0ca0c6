/*
 * Holds the parsed properties of a CTA card, with @Json giving the wire key wherever it differs
 * from the Kotlin name.
 */
package life.league.masonry.data.model.node.component.ctacard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * Every field defaults to an empty string, which the generated adapter applies when a key is
 * absent; an explicit JSON null is rejected instead.
 */
@JsonClass(generateAdapter = true)
data class MasonryCTACardPropertiesResponse(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "buttonLabel")
    val buttonText: String = "",
    @Json(name = "image")
    val iconUrl: String = "",
    @Json(name = "imageAltText")
    val iconContentDescription: String = "",
    @Json(name = "backgroundColor")
    val backgroundColor: String = "",
    @Json(name = "eyebrow")
    val eyebrow: String = "",
    @Json(name = "buttonIndicator")
    val buttonIndicator: String = ""
) : MasonryNodePropertiesResponse()
