/*
 * Entries in the masonry widget list: fetched widget display data with its config index and id, or
 * a loader placeholder that only carries a loader type.
 */
package life.league.masonry.legacy.store.sideeffects

import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.LoaderType

sealed class MasonryListItem {

    data class MasonryConfigWidgetDisplayData(
        val widgetData: DisplayMasonryWidget,
        val widgetConfigIndex: Int,
        val widgetId: String
    ) : MasonryListItem()

    data class MasonryLoaderData(
        val type: LoaderType
    ) : MasonryListItem()

}
