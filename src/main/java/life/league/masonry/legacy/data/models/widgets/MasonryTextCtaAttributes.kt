/*
 * Holds the text call-to-action widget's attributes, read from JSON keys such as button_text,
 * image and link_url. Every field defaults to an empty string, so absent keys give empty values.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextCtaAttributes(
    val title: String = "",
    val description: String = "",
    @Json(name = "button_text") val buttonText: String = "",
    @Json(name = "image") val iconUrl: String = "",
    @Json(name = "link_url") val deeplinkUrl: String = "",
    @Json(name = "eyebrow") val eyeBrow: String = "",
    @Json(name = "buttonIndicator") val buttonIndicator: String = "",
) : MasonryWidgetRemoteAttributes
