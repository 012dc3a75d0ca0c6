/*
 * Unit of a data point type as received; plural name and symbol may be null.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartDataPointTypeUnitResponse(
    val name: String = "",
    val namePlural: String? = null,
    val symbol: String? = null
)
