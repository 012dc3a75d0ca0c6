/*
 * Holds the shown widgets, loading flag and error text; defaults mean loading.
 */
package life.league.masonry.legacy.store

data class MasonryListState(
    val widgetList: WidgetList = WidgetList(),
    val loadingConfigState: Boolean = true,
    val errorMessage: String = ""
)
