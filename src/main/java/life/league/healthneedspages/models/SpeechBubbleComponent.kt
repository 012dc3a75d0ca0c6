/*
 * Speech bubble text plus a profile image id and profile name, read from the keys profile_image_id
 * and profile_name; all three fields have defaults.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SpeechBubbleComponent(
    val text: String = "",
    @Json(name = "profile_image_id") val profileImageId: String = "",
    @Json(name = "profile_name") val profileName: String = ""
) : Serializable
