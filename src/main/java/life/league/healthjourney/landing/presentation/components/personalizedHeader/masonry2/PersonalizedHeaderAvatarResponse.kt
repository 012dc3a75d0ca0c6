/*
 * Holds the avatar part of a personalized header payload; every field is an optional string that
 * stays null when its key is absent from the JSON.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader.masonry2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedHeaderAvatarResponse(
    @Json(name = "image") val image: String? = null,
    @Json(name = "imageAltText") val imageAltText: String? = null,
    @Json(name = "initials") val initials: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "iconAltText") val iconAltText: String? = null,
    @Json(name = "deeplink") val deeplink: String? = null,
)
