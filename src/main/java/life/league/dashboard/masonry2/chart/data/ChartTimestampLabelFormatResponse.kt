/*
 * Carries day, month and year label format strings, each empty unless set.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartTimestampLabelFormatResponse(
    val day: String = "",
    val month: String = "",
    val year: String = ""
)
