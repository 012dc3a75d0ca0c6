/*
 * Wraps the ordered items the masonry list shows, empty by default.
 */
package life.league.masonry.legacy.store

import life.league.masonry.legacy.store.sideeffects.MasonryListItem

data class WidgetList(
    val widgetList: List<MasonryListItem> = listOf()
)
