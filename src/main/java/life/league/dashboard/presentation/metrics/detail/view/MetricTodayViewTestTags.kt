/*
 * Tag strings shared by MetricTodayView and UI tests to find its card, rows, values and date line.
 */
package life.league.dashboard.presentation.metrics.detail.view

internal object MetricTodayViewTestTags {
    const val METRIC_TODAY_VIEW = "metric details today view"
    const val METRIC_READING_ROW_VIEW = "metric reading row view"
    const val METRIC_VALUE_VIEW = "metric value view"
    const val METRIC_TODAY_DATE_VIEW = "metric today date view"
}
