/*
 * Renders one row of the journey history lazy list. Header rows get a spacer, then a month heading
 * or a day eyebrow label; history rows become cards. A card click finds the matching domain item
 * and passes it, with the row's deeplink, to the view-action callback. The lazy list's index picks
 * the row to draw from items and the click lookup from uiItems, so both lists are read at the same
 * position.
 */
package life.league.healthjourney.history.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.healthjourney.history.contract.ContentUi
import life.league.healthjourney.history.domain.model.HistoryItem
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction
import life.league.healthjourney.history.presentation.state.model.HistoryScreenItem

internal class HistoryItemContent(
    private val items: List<HistoryScreenItem>,
    private val contentUi: ContentUi,
    private val uiItems: List<HistoryScreenItem>,
    private val data: List<HistoryItem>,
    private val onViewAction: (HistoryViewAction) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Only header and history rows are handled, and the index must fall within items.
        when (val item = items[index]) {
            is HistoryScreenItem.HeaderItem -> {
                OneVerticalSpacer()
                // Header types other than month or day draw nothing beyond the spacer.
                when (item.itemType) {
                    HistoryScreenItem.Type.MONTH_HEADER ->
                        GenesisHeadingText(
                            text = item.title,
                            style = GenesisHeadingTextStyle.LARGE,
                            modifier = Modifier.testTag(HistoryViewTestTag.HISTORY_DATE_HEADER_MONTH),
                        )

                    HistoryScreenItem.Type.DAY_HEADER ->
                        GenesisText(
                            text = item.title,
                            modifier = Modifier.testTag(HistoryViewTestTag.HISTORY_DATE_HEADER_DAY),
                            style = GenesisTextStyle.EYEBROW,
                        )

                    else -> {}
                }
            }

            is HistoryScreenItem.HistoryItem ->
                HistoryCard(
                    item,
                    contentUi,
                    {
                        // Look up the domain item whose id matches the clicked screen item
                        val uiItem = uiItems[index]
                        // The click reads uiItems at the same index as items, and first throws
                        // NoSuchElementException if no element of data has that id.
                        onViewAction(HistoryViewAction.OpenHistoryItemDetail(item.deeplinkUrl, data.first { it.id == (uiItem as HistoryScreenItem.HistoryItem).id }))
                    },
                )
        }
    }
}
