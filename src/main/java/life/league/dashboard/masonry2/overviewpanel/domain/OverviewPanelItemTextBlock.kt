/*
 * A single text block that pairs required hero text with optional sub text.
 */
package life.league.dashboard.masonry2.overviewpanel.domain

data class OverviewPanelItemTextBlock(
    val heroText: String,
    val subText: String?,
)
