/*
 * Carries a notification card's four text fields as decoded from a node's JSON properties object.
 */
package life.league.masonry.data.model.node.component.notificationcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * Absent keys fall back to empty strings; eyebrow, body and supplementaryText map to differently
 * named properties.
 */
@JsonClass(generateAdapter = true)
data class MasonryNotificationCardPropertiesResponse(
    @Json(name = "eyebrow")
    val highlightedText: String = "",
    @Json(name = "heading")
    val heading: String = "",
    @Json(name = "body")
    val subheading: String = "",
    @Json(name = "supplementaryText")
    val info: String = ""
) : MasonryNodePropertiesResponse()
