/*
 * Holds one tooltip value pair: prominent hero text with its subtext.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

data class ChartTooltipBodyTextBlock(
    val heroText: String,
    val subText: String,
)
