/*
 * Holds a chart whose type, interval and bucketing are nullable enums rather than strings,
 * together with its screen reader text, axis labels, y-axis maximum and data.
 */
package life.league.dashboard.masonry2.chart.domain

data class Chart(
    val type: Type?,
    val interval: Interval?,
    val aggregationBucketType: AggregationBucketType?,
    val screenReaderTitle: String,
    val screenReaderDescription: String,
    val yAxisLabel: String?,
    val yAxisMax: Int,
    val xAxisLabel: String?,
    val dataset: List<ChartDatum>,
    val dataPointTypes: List<ChartDataPointType>
) {

    enum class Type {
        BAR,
        LINE,
        RANGE
    }

    enum class Interval {
        WEEKLY,
        MONTHLY,
        YEARLY,
        FIVE_YEARLY
    }

    /**
     * Nullable in Chart, so callers must handle a missing bucket type.
     */
    enum class AggregationBucketType {
        DAILY,
        MONTHLY,
        YEARLY
    }

}
