/*
 * Builds dashboard analytics events and sends them through AnalyticsTracker.track. Two internal
 * helpers build a generic "button clicked" or "screen loaded" event from a map of property names
 * to values, always tagged with the dashboard product area. The public health-literacy functions
 * call these helpers with fixed screen names and details. One case, the data-sources choice from
 * the more-options menu, is sent as a generated DashboardEvents event instead of the generic map.
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.analytics.DashboardAnalyticsConstants.Detail
import life.league.dashboard.analytics.DashboardAnalyticsConstants.ProductArea
import life.league.dashboard.analytics.DashboardAnalyticsConstants.PropertyName
import life.league.dashboard.analytics.DashboardAnalyticsConstants.ScreenName
import life.league.devicescontract.model.DevicesDataType

internal fun AnalyticsTracker.dashboardButtonClickEvent(
    screenName: String,
    metricType: String,
    detail: String,
    isEmptyState: Boolean=false
) {
    // "view data sources" from the more options menu is reported as a dedicated event
    if (screenName == ScreenName.METRIC_DETAIL_MORE_OPTIONS && detail == Detail.VIEW_DATA_SOURCES) {
        // Only metricType carries caller data here; ids and status are sent blank, and screenName
        // and isEmptyState are dropped.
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
        // Returning here stops the generic "button clicked" event from also being sent, so this
        // click is counted once.
        return
    }

    // isEmptyState defaults to false, so callers that omit it still send the property as false
    // rather than leaving it out.
    val eventData = mapOf(
        "screen_name" to screenName,
        "product_area" to ProductArea.DASHBOARD,
        PropertyName.METRIC_TYPE to metricType,
        "detail" to detail,
        PropertyName.IS_EMPTY_STATE to isEmptyState
    )

    track(AnalyticsEventDataImpl("button clicked", eventData))
}

internal fun AnalyticsTracker.dashboardScreenLoadedEvent(
    screenName: String,
    metricType: String
) {
    val eventData = mapOf(
        "product_area" to ProductArea.DASHBOARD,
        "screen_name" to screenName,
        PropertyName.METRIC_TYPE to metricType,
    )

    track(AnalyticsEventDataImpl("screen loaded", eventData))
}

fun AnalyticsTracker.healthLiteracyCardClick(metricType: String) {
    dashboardButtonClickEvent(
        ScreenName.DASHBOARD_METRIC_SCREEN,
        metricType, Detail.CLICK_DATATYPE_LITERACY_CONTENT
    )
}

fun AnalyticsTracker.healthLiteracyModalLoaded(metricType:String){
    dashboardScreenLoadedEvent (
        ScreenName.DASHBOARD_CONTENT_SCREEN,
        metricType
    )
}

/**
 * Passes the data type's value string as metricType, so this sends the same event as
 * healthLiteracyModalLoaded would for that string.
 */
fun AnalyticsTracker.viewHealthLiteracyContent(devicesDataType: DevicesDataType){
    dashboardScreenLoadedEvent (
        ScreenName.DASHBOARD_CONTENT_SCREEN,
        devicesDataType.value
    )
}
