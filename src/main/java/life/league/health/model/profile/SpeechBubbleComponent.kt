/*
 * Carries a speech bubble's text, profile image id and profile name, each defaulting to an empty
 * string when missing.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SpeechBubbleComponent(
    val text: String = "",
    @Json(name = "profile_image_id") val profileImageId: String = "",
    @Json(name = "profile_name") val profileName: String = ""
) : Serializable
