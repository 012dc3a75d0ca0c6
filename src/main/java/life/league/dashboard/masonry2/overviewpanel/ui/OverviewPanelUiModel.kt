/*
 * Holds the list of item UI models that OverviewPanelView draws.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

data class OverviewPanelUiModel(
    val items: List<OverviewPanelItemUiModel>,
)
