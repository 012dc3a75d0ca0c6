/*
 * One vertical bar with labels, an optional color and a list of Float values.
 */
package life.league.aboutme.presentation.masonry.model

public data class VerticalBarChartItem(
    val indexLabel: String,
    val indexValue: String,
    val barColor: String?,
    val xAxisLabel: String,
    val values: List<Float>
)
