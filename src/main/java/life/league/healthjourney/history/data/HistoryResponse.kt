/*
 * Top-level history payload. A missing "data" or "links" falls back to an empty list or a default
 * HistoryLinks.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryResponse(
  val data: List<HistoryItemResponse> = emptyList(),
  val links: HistoryLinks = HistoryLinks()
)
