/*
 * Holds the decoded properties of a composable card node: background color, dismiss button label,
 * and nested media, body, call-to-action and progress bar sections. Every field is optional and
 * defaults to null, and the JSON key "cta" fills ctaSection.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryComposableCardPropertiesResponse(
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "dismissButtonLabel") val dismissButtonLabel: String? = null,
    @Json(name = "media") val media: MediaPropertiesResponse? = null,
    @Json(name = "body") val body: BodyPropertiesResponse? = null,
    @Json(name = "cta") val ctaSection: CtaSectionPropertiesResponse? = null,
    @Json(name = "progressBar") val progressBar: ProgressBarPropertiesResponse? = null,
) : MasonryNodePropertiesResponse()
