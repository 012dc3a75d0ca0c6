/*
 * Holds a history item's category, contentfulId and type, which are required, plus a name that may
 * be null or absent.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemMetaContentResponse(
    val category: String,
    val contentfulId: String,
    val name: String? = null,
    val type: String,
)
