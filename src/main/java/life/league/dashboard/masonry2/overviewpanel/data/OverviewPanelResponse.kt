/*
 * Top-level overview panel response; a missing item list becomes empty.
 */
package life.league.dashboard.masonry2.overviewpanel.data

data class OverviewPanelResponse(
    val items: List<OverviewPanelItemResponse> = emptyList(),
)
