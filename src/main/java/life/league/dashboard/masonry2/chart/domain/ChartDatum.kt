/*
 * One chart data point: nullable type, timestamp and value, a label, optional aggregation label
 * and indicator, plus its timestamp label format.
 */
package life.league.dashboard.masonry2.chart.domain

import java.util.Date

data class ChartDatum(
    val dataPointType: ChartDataPointType?,
    val timestamp: Date?,
    val value: Float?,
    val label: String,
    val aggregationStrategyLabel: String?,
    val indicator: ChartDatumIndicator?,
    val timestampLabelFormat: ChartTimestampLabelFormat,
)
