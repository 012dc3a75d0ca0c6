/*
 * Holds the JSON properties of a small card, mapping wire keys such as heading, eyebrow and body
 * onto differently named Kotlin properties. Each field defaults to an empty string or empty list
 * when its key is absent.
 */
package life.league.masonry.data.model.node.component.smallcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryBadgeResponse

@JsonClass(generateAdapter = true)
data class MasonrySmallCardPropertiesResponse(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "eyebrow")
    val overline: String = "",
    @Json(name = "body")
    val description: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "imageAltText")
    val imageContentDescription: String = "",
    @Json(name = "badgeBackgroundColor")
    val badgesBackgroundColourHexCode: String = "",
    @Json(name = "imageAlignment")
    val imageAlignment: String = "",
    @Json(name = "badges")
    val badges: List<MasonryBadgeResponse> = emptyList()
) : MasonryNodePropertiesResponse()
