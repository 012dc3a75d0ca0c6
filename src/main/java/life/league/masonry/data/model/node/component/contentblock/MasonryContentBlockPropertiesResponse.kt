/*
 * Holds the optional text settings of a content-block node as eight nullable strings, each read
 * from the JSON key of the same name, and serves as one kind of node properties response.
 */
package life.league.masonry.data.model.node.component.contentblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * Every field defaults to null, so a JSON object that lacks some or all keys still builds an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class MasonryContentBlockPropertiesResponse(
    @Json(name = "heading")
    val heading: String? = null,
    @Json(name = "headingSize")
    val headingSize: String? = null,
    @Json(name = "headingEmphasis")
    val headingEmphasis: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "bodySize")
    val bodySize: String? = null,
    @Json(name = "bodyEmphasis")
    val bodyEmphasis: String? = null,
    @Json(name = "headingTextAlignment")
    val headingTextAlignment: String? = null,
    @Json(name = "bodyTextAlignment")
    val bodyTextAlignment: String? = null,
) : MasonryNodePropertiesResponse()
