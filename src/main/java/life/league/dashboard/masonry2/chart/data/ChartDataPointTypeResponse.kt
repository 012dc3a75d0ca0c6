/*
 * Response form of one data point type; every field has a default value.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartDataPointTypeResponse(
    val id: String = "",
    val name: String = "",
    val order: Int = 0,
    val unit: ChartDataPointTypeUnitResponse = ChartDataPointTypeUnitResponse()
)
