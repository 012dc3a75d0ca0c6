/*
 * Defines the actions the history screen's state handling works with: an initial load paired with
 * a full-history or full-screen-error result, paging paired with a next-page or load-more-error
 * result, and opening an item's detail. Each History result carries the user's TimeZone.
 */
package life.league.healthjourney.history.presentation.state.action

import java.util.TimeZone

import life.league.healthjourney.history.domain.model.History
import life.league.healthjourney.history.domain.model.HistoryItem

interface HistoryViewAction
{
    object LoadHistoryData : HistoryViewAction
    data class ShowHistoryData(
        val data: History,
        val userTimeZone: TimeZone
    ) : HistoryViewAction
    // throwable defaults to null, so this error can be raised without a cause.
    data class ShowFullScreenError(val throwable: Throwable? = null) : HistoryViewAction

    object LoadMore : HistoryViewAction
    object ShowLoadMoreError : HistoryViewAction
    data class ShowNextPage(
        val next: History,
        val userTimeZone: TimeZone
    ) : HistoryViewAction

    data class OpenHistoryItemDetail(val url: String?, val item: HistoryItem) : HistoryViewAction
}
