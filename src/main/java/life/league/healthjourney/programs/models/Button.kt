/*
 * Serializable button with display text, an icon URL and an image asset; each field takes its
 * default when its JSON key is absent.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Button(
    val text: String = "",
    @Json(name = "icon_url")
    val iconUrl: String = "",
    @Json(name = "contentful_icon_asset")
    val imageAsset: ImageAsset = ImageAsset()
) : Serializable
