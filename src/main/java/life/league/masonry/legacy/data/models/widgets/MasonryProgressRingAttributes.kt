/*
 * Carries the text, image, progress number and action link of a progress-ring widget. Several
 * properties are read from JSON keys with different names.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key may be absent from the JSON. A missing key leaves an
 * empty string, or 0 for progress.
 */
@JsonClass(generateAdapter = true)
data class MasonryProgressRingAttributes(
    val eyebrow: String = "",
    val heading: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "imageAltText")
    val imageContentDescription: String = "",
    @Json(name = "currentText")
    val currentLabel: String = "",
    val progress: Int = 0,
    @Json(name = "suffixText")
    val suffixText: String = "",
    @Json(name = "footerText")
    val footerText: String = "",
    @Json(name = "action")
    val deeplinkUrl: String = "",
) : MasonryWidgetRemoteAttributes
