/*
 * Holds a titled banner with a speech bubble and a link; every property has a default, so JSON may
 * omit any key.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class SpeechBubbleBanner(
    val title: String = "",
    val description: String = "",
    @Json(name = "speech_bubble_component") val speechBubble: SpeechBubbleComponent = SpeechBubbleComponent(),
    val link: Link = Link()
) : Serializable
