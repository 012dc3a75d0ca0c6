/*
 * Indicator attached to one datum; style and type stay raw strings here.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartDatumIndicatorResponse(
    val label: String = "",
    val style: String = "",
    val type: String? = null
)
