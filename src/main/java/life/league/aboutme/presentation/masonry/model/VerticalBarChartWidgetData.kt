/*
 * Content of a vertical bar chart, made of a description and its items.
 */
package life.league.aboutme.presentation.masonry.model

public data class VerticalBarChartWidgetData(
    val description: String,
    val items: List<VerticalBarChartItem>
)
