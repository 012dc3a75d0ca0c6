/*
 * Turns line-graph metrics and bars into the same ChartTooltipUiModel that ChartTooltipView draws,
 * copying the heading, each measurement as a block of hero and sub text, and an optional status
 * indicator.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.commons.compose.component.graph.model.Bar

internal fun LineGraphMetric.toChartTooltipUiModel(): ChartTooltipUiModel {
    return ChartTooltipUiModel(
        headingText = this.tooltipHeadingText,
        bodyTextBlocks = this.measurements.map {
            ChartTooltipBodyTextBlock(
                heroText = it.value,
                subText = it.unit
            )
        },
        indicatorUiModel = tooltipIndicator?.let {
            ChartTooltipIndicatorUiModel(
                label = it.label,
                status = it.status
            )
        },
        footerText = formattedDate,
    )
}

internal fun Bar.toChartTooltipUiModel(): ChartTooltipUiModel {
    return ChartTooltipUiModel(
        headingText = this.tooltipHeadingText,
        bodyTextBlocks = this.measurements.orEmpty().map {
            ChartTooltipBodyTextBlock(
                heroText = it.value,
                subText = it.unit
            )
        },
        indicatorUiModel = tooltipIndicator?.let {
            ChartTooltipIndicatorUiModel(
                label = it.label,
                status = it.status
            )
        },
        footerText = topLabelValue.orEmpty()
    )
}
