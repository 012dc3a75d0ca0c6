/*
 * Test tag strings that mark the average row and the graph box.
 */
package life.league.dashboard.presentation.metrics.detail.view

object MetricDetailsGraphViewTestTags {
    const val METRIC_DETAILS_AVERAGE_VIEW = "metric details average view"
    const val METRIC_DETAILS_GRAPH_VIEW = "metric details graph view"
}
