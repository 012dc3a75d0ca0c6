/*
 * Converts overview panel responses into domain models, going from panel to items to text blocks.
 * Fields are copied across unchanged, including null titles and orders.
 */
package life.league.dashboard.masonry2.overviewpanel.data

import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanel
import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanelItem
import life.league.dashboard.masonry2.overviewpanel.domain.OverviewPanelItemTextBlock

/**
 * The only mapper visible outside this file; the item and block mappers are private.
 */
internal fun OverviewPanelResponse.toOverviewPanel(): OverviewPanel = OverviewPanel(
    items = items.map { it.toOverviewPanelItem() }
)

private fun OverviewPanelItemResponse.toOverviewPanelItem(): OverviewPanelItem = OverviewPanelItem(
    titleText = titleText,
    textBlocks = textBlocks.map { it.toOverviewPanelTextBlock() },
    order = order
)

private fun OverviewPanelTextBlockResponse.toOverviewPanelTextBlock(): OverviewPanelItemTextBlock = OverviewPanelItemTextBlock(
    heroText = heroText,
    subText = subText
)
