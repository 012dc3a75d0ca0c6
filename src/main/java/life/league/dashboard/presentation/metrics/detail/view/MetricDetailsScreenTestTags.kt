/*
 * Test tag strings that UI tests use to find the programs view, health literacy modal, content
 * view and more-options view on the details screen.
 */
package life.league.dashboard.presentation.metrics.detail.view

object MetricDetailsScreenTestTags {
    const val METRIC_DETAILS_PROGRAMS_VIEW = "metric details programs view"
    const val METRIC_DETAILS_HEALTH_LITERACY_MODAL_VIEW = "health literacy modal view"
    const val METRIC_DETAILS_CONTENT_VIEW = "metric details content view"
    const val METRIC_DETAILS_MORE_OPTIONS_VIEW = "More options view"
}
