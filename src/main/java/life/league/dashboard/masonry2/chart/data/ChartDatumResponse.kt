/*
 * One chart point as received: its data point type is only an id string, its timestamp is unparsed
 * text, and its value may be null.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartDatumResponse(
    val dataPointType: String = "",
    val timestamp: String = "",
    val timestampLabelFormat: ChartTimestampLabelFormatResponse = ChartTimestampLabelFormatResponse(),
    val value: Float? = null,
    val label: String = "",
    val aggregationStrategyLabel: String? = null,
    val indicator: ChartDatumIndicatorResponse? = null
)
