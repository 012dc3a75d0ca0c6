/*
 * Maps a list index to the type of the history screen item at that position, for use as a
 * lazy-list content type.
 */
package life.league.healthjourney.history.presentation.view

import life.league.healthjourney.history.presentation.state.model.HistoryScreenItem

private class ItemsIndexedContentType(
    private val items: List<HistoryScreenItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        items[index].type
}
