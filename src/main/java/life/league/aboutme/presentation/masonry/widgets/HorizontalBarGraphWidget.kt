/*
 * Renders a horizontal bar chart widget. Each item becomes a HorizontalBar. The largest item value
 * goes to the axis-ticks use case, whose pair supplies the x-axis labels (first) and the chart
 * maximum (second).
 */
package life.league.aboutme.presentation.masonry.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.aboutme.configuration.AboutMe
import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase
import life.league.aboutme.presentation.masonry.model.HorizontalBarChartWidgetData
import life.league.genesis.commons.compose.component.graph.GenesisHorizontalBarGraph
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar

/**
 * Requires at least one item, because maxOf throws NoSuchElementException on an empty list.
 */
@Composable
fun HorizontalBarGraphWidget(
    horizontalBarChartWidgetData: HorizontalBarChartWidgetData,
    getValueAxisTicksUseCase: GetValueAxisTicksUseCase = AboutMe.component.getValueAxisTicksUseCase,
) {
    // define the max value for the chart, so we can calculate the ticks
    val maxValue = horizontalBarChartWidgetData.items.maxOf { it.value }

    val horizontalBars = horizontalBarChartWidgetData.items.map {
        // A null barColor stays null. Otherwise the hex string goes through
        // android.graphics.Color.parseColor, which throws IllegalArgumentException on a string it
        // cannot parse.
        HorizontalBar(
            label = it.label,
            subLabel = it.displayValue,
            value = it.value,
            barColor = it.barColor?.let { hexColor ->
                Color(android.graphics.Color.parseColor(hexColor))
            }
        )
    }

    // The chart maximum is the use case's second value, not maxValue itself, so bars and x-axis
    // labels share one scale.
    GenesisHorizontalBarGraph(
        bars = horizontalBars,
        xAxisLabels = getValueAxisTicksUseCase(maxValue).first,
        maxValue = getValueAxisTicksUseCase(maxValue).second.toFloat(),
    )
}
