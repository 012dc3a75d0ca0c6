/*
 * Five mobile display strings, each defaulting to an empty string when the JSON omits it.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextSmallVisualMobileTraits(
    val badgeBackgroundColor: String = "",
    val iconAlignment: String = "",
    val titleTextColor: String = "",
    val bodyTextColor: String = "",
    val backgroundColor: String = ""
)
