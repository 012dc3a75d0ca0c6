/*
 * Banner with a title, a description, a speech bubble read from the key speech_bubble_component,
 * and a link; each field has a default.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SpeechBubbleBanner(
    val title: String = "",
    val description: String = "",
    @Json(name = "speech_bubble_component") val speechBubble: SpeechBubbleComponent = SpeechBubbleComponent(),
    val link: Link = Link(),
) : Serializable
