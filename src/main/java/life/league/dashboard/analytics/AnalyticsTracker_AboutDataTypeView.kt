/*
 * Sends analytics for the metric detail screen: its screen load, tab switches, the view-all link,
 * suggested health program taps, date navigation, and the empty-state add-data and connect-device
 * buttons. Some functions build typed DashboardEvents with every parameter filled and pass blank
 * strings for fields they do not know. Others pass a screen name, metric type and action label to
 * dashboardButtonClickEvent.
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * A null dataType is sent as "" in both metricId and metricType. A null isEmptyState is
 * reported as "false".
 */
fun AnalyticsTracker.viewAboutDataTypeScreen(dataType: String?, isEmptyState: Boolean? = null) {
    track(
        DashboardEvents
            .screenLoadedMetricItemMetricType(
                metricId = dataType.orEmpty(),
                metricType = dataType.orEmpty(),
                isEmptyState = (isEmptyState ?: false).toString()
            )
    )
}

/**
 * Only the metric type and tab title carry data; the other fields are sent blank.
 */
fun AnalyticsTracker.clicksOnTabOnMetricDetailScreen(metricType: String, tabTitle: String) {
    track(
        DashboardEvents
            .buttonClickedMetricItemMetricTypeNavigateToMetricTab(
                contentId = "",
                detail = tabTitle,
                contentfulSystem = "",
                metricId = "",
                metricType = metricType,
                metricStatus = "",
            )
    )
}

/**
 * The content name is fixed to "view all data", so the event does not depend on the link text
 * shown on screen.
 */
fun AnalyticsTracker.clicksViewAllDataFromMetricDetailsScreen(metricType: String) {
    track(
        DashboardEvents
            .buttonClickedMetricItemMetricTypeNavigateToAllRecordedData(
                contentId = "",
                contentName = "view all data",
                metricId = "",
                metricType = metricType,
                metricStatus = "",
            )
    )
}

/**
 * The campaign ID and name come from the caller, while the campaign status, type and metric ID are
 * left blank.
 */
fun AnalyticsTracker.suggestedHealthProgramClick(
    metricType: String,
    carouselName: String,
    carouselIndex: Int,
    healthCampaignName: String,
    healthCampaignId: String
) {
    track(
        DashboardEvents
            .buttonClickedMetricItemMetricTypeNavigateToCampaignsItem(
                healthCampaignId = healthCampaignId,
                healthCampaignName = healthCampaignName,
                contentfulSystem = "",
                carouselIndex = carouselIndex.toString(),
                carouselName = carouselName,
                metricId = "",
                metricType = metricType,
                healthCampaignStatus = "",
                healthCampaignType = "",
            )
    )
}

/**
 * The forward and backward events differ only in their action label, so the direction can be told
 * apart only by that label.
 */
fun AnalyticsTracker.clicksMetricsForwardDateNavigation(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen", metricType, "forward date navigation")
}

fun AnalyticsTracker.clicksMetricsBackwardDateNavigation(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen", metricType, "backward date navigation")
}

/**
 * The metric type fills both metricId and metricType. isEmptyState is sent as "true" or
 * "false".
 */
fun AnalyticsTracker.addMetricDataClickedInEmptyMetricDetailScreen(metricType: String, isEmptyState: Boolean = false) {
    track(
        DashboardEvents
            .buttonClickedMetricItemMetricTypeAddData(
                contentId = "",
                contentfulSystem = "",
                metricId = metricType,
                metricType = metricType,
                isEmptyState = isEmptyState.toString(),
            )
    )
}

/**
 * This uses the same screen label as date navigation, with "connect a device" as the action.
 */
fun AnalyticsTracker.connectDeviceClickedInEmptyMetricDetailScreen(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen", metricType, "connect a device")
}
