/*
 * Converts a domain overview panel into its UI model by sorting items by their order value and
 * copying each title and text block across. A range marker icon is picked from each item's order,
 * but only when the panel has more than one item.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import life.league.dashboard.R
import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanel
import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanelItem

fun OverviewPanel.toOverviewPanelUiModel(): OverviewPanelUiModel {
    // sortedBy is stable, so items with equal order keep their input order.
    val sortedItems = items.sortedBy { it.order }
    return OverviewPanelUiModel(
        items = sortedItems.map {
            // The size of the unsorted list equals the size of the sorted list, so either can be
            // used for this check.
            it.toOverviewPanelItemUiModel(isSingleItem = items.size == 1)
        },
    )
}

private fun OverviewPanelItem.toOverviewPanelItemUiModel(
    isSingleItem: Boolean,
): OverviewPanelItemUiModel {
    return OverviewPanelItemUiModel(
        titleText = titleText,
        textBlocks = textBlocks.map {
            OverviewPanelTextBlockUiModel(
                heroText = it.heroText,
                subText = it.subText,
            )
        },
        // A single item gets no range marker icon
        icon = if (isSingleItem) {
            null
        } else {
            // The icon follows the order value, not the position after sorting. For example, items
            // with orders 0, 1 and 5 get a circle, a diamond and no icon.
            when (order) {
                0 -> R.drawable.league_genesis_commons_ic_range_circle
                1 -> R.drawable.league_genesis_commons_ic_range_diamond
                else -> null
            }
        },
    )
}
