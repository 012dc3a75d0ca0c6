/*
 * Reports the add-metric-data screen. Loading goes through the shared screen-loaded helper under
 * the ADD_METRIC_DATA screen name. The submit button sends a generated DashboardEvents event whose
 * only filled field is metricType.
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.analytics.DashboardAnalyticsConstants.ScreenName

internal fun AnalyticsTracker.loadsReportMetricScreen(metricType: String) {
    dashboardScreenLoadedEvent(
        ScreenName.ADD_METRIC_DATA,
        metricType
    )
}

internal fun AnalyticsTracker.clicksSubmitButton(metricType: String) {
    track(
        DashboardEvents.buttonClickedMetricDataEntryScreenMetricTypeSubmit(
            metricId = "",
            metricType = metricType,
            metricStatus = ""
        )
    )
}
