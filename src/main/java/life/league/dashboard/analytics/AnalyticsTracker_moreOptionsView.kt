/*
 * Reports the two more-options menu choices. View all data goes through the generic button-click
 * helper. View data sources is tracked directly as the generated DashboardEvents event, with blank
 * content id, Contentful system, metric id and status. The helper sends that same event if it is
 * called for this choice.
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.analytics.DashboardAnalyticsConstants.Detail
import life.league.dashboard.analytics.DashboardAnalyticsConstants.ScreenName

internal fun AnalyticsTracker.clicksViewAllDataFromMoreOptions(metricType: String) {
    dashboardButtonClickEvent(
        ScreenName.METRIC_DETAIL_MORE_OPTIONS,
        metricType, Detail.VIEW_ALL_DATA
    )
}

internal fun AnalyticsTracker.clicksViewDataSourcesFromMoreOptions(metricType: String) {
    track(
        DashboardEvents.buttonClickedMetricItemOptionsModalMetricTypeNavigateToAllDataSources(
            contentId = "",
            contentName = Detail.VIEW_DATA_SOURCES,
            contentfulSystem = "",
            metricId = "",
            metricType = metricType,
            metricStatus = ""
        )
    )
}
