/*
 * Holds one page of history items plus a nullable nextPage value.
 */
package life.league.healthjourney.history.domain.model

data class History(
    val items: List<HistoryItem>,
    val nextPage: String?
)
