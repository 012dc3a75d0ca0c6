/*
 * One text block; heroText defaults to empty and subText to null.
 */
package life.league.dashboard.masonry2.overviewpanel.data

data class OverviewPanelTextBlockResponse(
    val heroText: String = "",
    val subText: String? = null
)
