/*
 * Test tag strings that UI tests use to find the add-data and view-all buttons, the tab view, its
 * loading indicator, and the week and month tabs.
 */
package life.league.dashboard.presentation.metrics.detail.view

object MetricDataViewTestTags {
    const val METRIC_ADD_DATA_BUTTON = "metric details add data button"
    const val METRIC_VIEW_ALL_DATA_BUTTON = "metric details view all data button"
    const val METRIC_DETAILS_TAB_VIEW = "tab view"
    const val METRIC_DETAILS_TAB_LOADING_INDICATOR = "metric details tab view content loading"
    const val METRIC_DATA_WEEK_TAB = "week"
    const val METRIC_DATA_MONTH_TAB = "month"
}
