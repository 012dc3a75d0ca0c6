/*
 * Groups the overview panel's items into a single domain value.
 */
package life.league.dashboard.masonry2.overviewpanel.domain

data class OverviewPanel(
    val items: List<OverviewPanelItem>,
)
