/*
 * Renders a vertical stacked bar chart. The largest value across every item's value list feeds the
 * axis-ticks use case. Its pair gives the y-axis labels (first) and the maximum (second) used to
 * scale the bars.
 */
package life.league.aboutme.presentation.masonry.widgets

import androidx.compose.runtime.Composable
import life.league.aboutme.configuration.AboutMe
import life.league.aboutme.domain.mapper.toVerticalBarGraphUIItems
import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase
import life.league.aboutme.presentation.masonry.model.VerticalBarChartWidgetData
import life.league.genesis.commons.compose.component.graph.GenesisVerticalStackBarGraph

@Composable
fun VerticalBarGraphWidget(
    verticalBarChartWidgetData: VerticalBarChartWidgetData,
    getValueAxisTicksUseCase: GetValueAxisTicksUseCase = AboutMe.component.getValueAxisTicksUseCase,
) {
    // maxOfOrNull returns null when there are no items, but max() throws on any item whose values
    // list is empty.
    val maxValue = verticalBarChartWidgetData.items.maxOfOrNull { it.values.max() }

    // With no items, the ticks are computed for 0f.
    val ticksWithMaxValue = getValueAxisTicksUseCase(maxValue ?: 0f)

    // Bars are built against the tick maximum rather than the raw maxValue. This is the same pair
    // the y-axis labels come from.
    GenesisVerticalStackBarGraph(
        verticalBarsList = verticalBarChartWidgetData.toVerticalBarGraphUIItems(maxTickValue = ticksWithMaxValue.second.toFloat()),
        yAxisLabels = ticksWithMaxValue.first,
    )
}
