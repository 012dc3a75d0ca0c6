/*
 * Holds the test tag string that the metrics view applies to its root Box.
 */
package life.league.dashboard.presentation.metrics

internal object MetricsViewTestTags {
    const val METRICS_VIEW = "dynamic dashboard metrics view"
}
