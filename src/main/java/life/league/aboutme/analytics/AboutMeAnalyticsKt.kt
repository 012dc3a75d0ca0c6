/*
 * Extension functions on AnalyticsTracker that each build one About Me event and pass it straight
 * to track. Most build an AnalyticsEventDataImpl named "button clicked" or "screen loaded". It
 * carries product_area set to about me, a screen_name, and a resource_type or detail taken from
 * AboutMeAnalytics. One function instead sends a prebuilt About_meEvents event. The @file:JvmName
 * annotation keeps the Java-visible class name fixed at AboutMeAnalyticsKt.
 */
@file:JvmName("AboutMeAnalyticsKt")

package life.league.aboutme.analytics

import life.league.analytics.About_meEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * The caller's metricType and insightType go out unchanged under the metric_type and insight_type
 * keys, next to the insight card resource type.
 */
fun AnalyticsTracker.trackAboutMeInsightsCardCtaClick(metricType: String, insightType: String) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            parameters = mapOf(
                "product_area" to AboutMeAnalytics.ProductArea.ABOUT_ME,
                "screen_name" to AboutMeAnalytics.ScreenName.ABOUT_ME_OVERVIEW,
                "resource_type" to AboutMeAnalytics.Details.INSIGHT_CARD_RESOURCE_TYPE,
                AboutMeAnalytics.PropertyName.METRIC_TYPE to metricType,
                AboutMeAnalytics.PropertyName.INSIGHT_TYPE to insightType
            )
        )
    )
}

fun AnalyticsTracker.trackAboutMeMoreOptionsClicked() {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            parameters = mapOf(
                "product_area" to AboutMeAnalytics.ProductArea.ABOUT_ME,
                "screen_name" to AboutMeAnalytics.ScreenName.ABOUT_ME_OVERVIEW,
                "detail" to AboutMeAnalytics.Details.CLICK_MORE_OPTIONS_MENU
            )
        )
    )
}
/**
 * The only event in this file named "screen loaded"; it has no detail key.
 */
fun AnalyticsTracker.trackAboutMeMoreOptionsLoaded() {
    track(
        AnalyticsEventDataImpl(
            "screen loaded",
            parameters = mapOf(
                "product_area" to AboutMeAnalytics.ProductArea.ABOUT_ME,
                "screen_name" to AboutMeAnalytics.ScreenName.MORE_OPTIONS_MENU
            )
        )
    )
}
/**
 * Sends the prebuilt About_meEvents button-click event for navigating to the About Me tab, with
 * contentId and detail both empty.
 */
fun AnalyticsTracker.trackAboutMeOverviewTabLoaded() {
    track(
        About_meEvents.buttonClickedAboutMeOverviewNavigateToAboutMeTab(
            contentId = "",
            detail = ""
        )
    )
}

/**
 * The detail value is passed through as given, and screen_name is the about me screen rather than
 * the overview.
 */
fun AnalyticsTracker.trackAboutMeTabClicked(detail: String) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            parameters = mapOf(
                "product_area" to AboutMeAnalytics.ProductArea.ABOUT_ME,
                "screen_name" to AboutMeAnalytics.ScreenName.ABOUT_ME,
                "detail" to detail
            )
        )
    )
}

/**
 * Differs from trackMoreOptionsChangeUnitsClicked only in its detail value.
 */
fun AnalyticsTracker.trackMoreOptionsAppsAndDevicesClicked() {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            parameters = mapOf(
                "product_area" to AboutMeAnalytics.ProductArea.ABOUT_ME,
                "screen_name" to AboutMeAnalytics.ScreenName.MORE_OPTIONS_MENU,
                "detail" to AboutMeAnalytics.Details.VIEW_APPS_AND_DEVICES
            )
        )
    )
}

fun AnalyticsTracker.trackMoreOptionsChangeUnitsClicked() {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            parameters = mapOf(
                "product_area" to AboutMeAnalytics.ProductArea.ABOUT_ME,
                "screen_name" to AboutMeAnalytics.ScreenName.MORE_OPTIONS_MENU,
                "detail" to AboutMeAnalytics.Details.CHANGE_UNITS_OF_MEASUREMENT
            )
        )
    )
}
