/*
 * Holds a list of meta content entries, which is empty when the JSON omits it.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemMetaResponse(
    val content: List<HistoryItemMetaContentResponse> = emptyList(),
)
