/*
 * Holds a tooltip's content: an optional heading, ordered value blocks, an optional indicator, and
 * a footer.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

data class ChartTooltipUiModel(
    val headingText: String?,
    val bodyTextBlocks: List<ChartTooltipBodyTextBlock>,
    val indicatorUiModel: ChartTooltipIndicatorUiModel?,
    val footerText: String,
)
