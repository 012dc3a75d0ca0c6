/*
 * Holds an optional date format for each of the day, month and year parts of a timestamp label.
 */
package life.league.dashboard.masonry2.chart.domain

data class ChartTimestampLabelFormat(
    val day: ChartDateFormat?,
    val month: ChartDateFormat?,
    val year: ChartDateFormat?,
)
