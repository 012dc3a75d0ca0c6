/*
 * Holds one badge's body, image, alt text and type, each falling back to an empty string when not
 * supplied.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemBadgeResponse(
    val body: String = "",
    val image: String = "",
    val imageAltText: String = "",
    val type: String = "",
)
