/*
 * Top-level payload for the personalized header. A missing title or subtitle becomes an empty
 * string, and a missing avatar becomes one whose fields are all null.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader.masonry2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedHeaderResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "avatar") val avatar: PersonalizedHeaderAvatarResponse = PersonalizedHeaderAvatarResponse(),
)
