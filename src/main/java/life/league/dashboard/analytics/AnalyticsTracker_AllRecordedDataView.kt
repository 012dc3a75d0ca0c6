/*
 * Records the screen load and the button taps on the all-recorded-data screen, keyed by metric
 * type.
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * The metric ID and status are sent blank, so only the type identifies the metric.
 */
fun AnalyticsTracker.viewAllRecordedDataScreen(metricType: String) {
    track(
        DashboardEvents
            .screenLoadedAllRecordedDataMetricType(
                metricId = "",
                metricType = metricType,
                metricStatus = "",
            )
    )
}

/**
 * The three tap events below share the screen label "all recorded data" and differ only in their
 * action label.
 */
fun AnalyticsTracker.clicksEditReadingInAllRecordedData(metricType: String) {
    dashboardButtonClickEvent("all recorded data", metricType, "edit reading")
}

fun AnalyticsTracker.allReccordedDataHealthLiteracyCardClick(metricType: String) {
    dashboardButtonClickEvent("all recorded data", metricType, "click datatype literacy content")
}

fun AnalyticsTracker.addMetricDataClickedInallReccordedData(metricType: String) {
    dashboardButtonClickEvent("all recorded data", metricType, "add data")
}
