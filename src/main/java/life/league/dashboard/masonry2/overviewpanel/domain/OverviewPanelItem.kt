/*
 * One panel item with an optional title, its text blocks and an optional order.
 */
package life.league.dashboard.masonry2.overviewpanel.domain

data class OverviewPanelItem(
    val titleText: String?,
    val textBlocks: List<OverviewPanelItemTextBlock>,
    val order: Int?,
)
