/*
 * Holds an item's current text, suffix text and image, each falling back to an empty string when
 * not supplied.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemContentResponse(
    val currentText: String = "",
    val suffixText: String = "",
    val image: String = "",
)
