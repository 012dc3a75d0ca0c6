/*
 * A key and value pair of strings; with Moshi, any missing key takes its declared default.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetActionParams(
    val key: String = "",
    val value: String = ""
)
