/*
 * Reports the notification permission prompt as one screen view and two button taps, enable and
 * not now. All three share screen_name, product_area "app" and sub_product_area "notification
 * prompt", and all carry the caller's page title. The two taps differ only in their detail text.
 */
package life.league.core.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsConstants.EventTypeName

/**
 * The dismiss tap is told apart from enabling only by the " - Not Now" suffix on detail.
 */
fun AnalyticsTracker.trackDismissNotificationPrompt(pageTitle: String) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.BUTTON_CLICKED,
            mapOf(
                "detail" to "Enable Notifications - Not Now",
                "screen_name" to "Permission Notification",
                "product_area" to "app",
                "sub_product_area" to "notification prompt",
                "page_title" to pageTitle
            )
        )
    )
}

fun AnalyticsTracker.trackEnableNotifications(pageTitle: String) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.BUTTON_CLICKED,
            mapOf(
                "detail" to "Enable Notifications",
                "screen_name" to "Permission Notification",
                "product_area" to "app",
                "sub_product_area" to "notification prompt",
                "page_title" to pageTitle
            )
        )
    )
}

/**
 * Screen view event; it has no detail key, unlike the two taps.
 */
fun AnalyticsTracker.viewNotificationPrompt(pageTitle: String) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.SCREEN_LOADED,
            mapOf(
                "screen_name" to "Permission Notification",
                "product_area" to "app",
                "sub_product_area" to "notification prompt",
                "page_title" to pageTitle
            )
        )
    )
}
