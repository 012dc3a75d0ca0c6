/*
 * These are constant tag strings that mark the all-insights view and its options, error and
 * no-data states.
 */
package life.league.dashboard.presentation.insights.component

object AllInsightsViewTestTags {

    const val ALL_INSIGHTS_VIEW = "All Insights view"
    const val MORE_OPTIONS_VIEW = "More options view"
    const val ERROR_VIEW = "All Insights error view"
    const val NO_DATA_AVAILABLE = "No data available"

}
