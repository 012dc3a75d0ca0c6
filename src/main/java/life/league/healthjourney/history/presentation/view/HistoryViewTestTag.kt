/*
 * Holds the test-tag strings that history screen composables attach through Modifier.testTag, so
 * UI tests can find cards, date headers, the load-more button and its error, and the loading and
 * empty states.
 */
package life.league.healthjourney.history.presentation.view

object HistoryViewTestTag {
    const val HISTORY_CARD = "journey history card"
    const val HISTORY_DATE_HEADER_MONTH = "journey history date header month"
    const val HISTORY_DATE_HEADER_DAY = "journey history date header day"
    const val HISTORY_LOAD_MORE_BUTTON = "journey history load more button"
    const val HISTORY_LOAD_MORE_ERROR = "journey history load more error"
    const val HISTORY_LOADING = "journey history loading"
    const val HISTORY_EMPTY_STATE_CARD = "journey history empty state card"
}
