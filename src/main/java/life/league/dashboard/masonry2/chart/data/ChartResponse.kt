/*
 * Raw chart payload in which every field has a default, so an absent value becomes an empty
 * string, zero, null or an empty list.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartResponse(
    val chartType: String = "",
    val interval: String = "",
    val aggregationBucketType: String = "",
    val screenReaderTitle: String = "",
    val screenReaderDescription: String = "",
    val yAxisLabel: String? = null,
    val yAxisMax: Int = 0,
    val xAxisLabel: String? = null,
    val dataset: List<ChartDatumResponse> = emptyList(),
    val dataPointTypes: List<ChartDataPointTypeResponse> = emptyList()
)
