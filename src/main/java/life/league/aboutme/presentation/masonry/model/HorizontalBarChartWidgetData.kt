/*
 * Content of a horizontal bar chart, made of a description and its bars.
 */
package life.league.aboutme.presentation.masonry.model

public data class HorizontalBarChartWidgetData(
    val description: String,
    val items: List<HorizontalBarChartItem>
)
