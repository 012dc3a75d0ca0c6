/*
 * Holds the text, image and button data for a success screen, plus an optional friction screen;
 * the annotations give the JSON key for each field.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SuccessScreen(
    val title: String = "",
    @Json(name = "image_id") val imageId: String = "",
    var description: String = "",
    @Json(name = "button_text") val buttonText: String = "",
    @Json(name = "button_url") val buttonUrl: String = "",
    @Json(name = "friction_screen") val frictionScreen: FrictionScreen? = null,
) : Serializable
