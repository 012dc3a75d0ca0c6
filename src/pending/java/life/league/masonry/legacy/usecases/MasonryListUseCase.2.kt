package life.league.masonry.legacy.usecases

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import life.league.masonry.legacy.store.WidgetList
import life.league.masonry.legacy.store.sideeffects.MasonryListItem

// Scrolls the list back to the top while the first configured widget is present
@Composable
internal fun ScrollTopIfNeeded(
    listState: LazyListState,
    widgetList: WidgetList,
) {
    // Only an item of the configured-widget kind with widgetConfigIndex 0 counts. Other items at
    // position 0 never trigger the scroll.
    val topItem = widgetList.widgetList.find { item ->
        item is MasonryListItem.MasonryConfigWidgetDisplayData && item.widgetConfigIndex == 0
    }
    if (topItem != null) {
        // Keyed on Unit, so the scroll runs once while the top item stays present. It runs again
        // only after the item leaves the list and returns.
        LaunchedEffect(Unit) {
            listState.scrollToItem(
                index = 0,
                scrollOffset = 0
            )
        }
    }
}
