/*
 * Reports app-wide error screen views and retry taps, both under product_area "app", each with an
 * optional error type.
 */
package life.league.core.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsConstants.EventTypeName

fun AnalyticsTracker.trackRetryLoad(errorType: String? = null) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.BUTTON_CLICKED,
            mutableMapOf(
                "detail" to "Retry Load",
                "screen_name" to "Error",
                "product_area" to "app",
            ).apply {
                // Only a non-null error type adds sub_product_area, so "network" gives
                // sub_product_area "network" and null leaves the key out.
                errorType?.let {
                    put("sub_product_area", it)
                }
            }
        )
    )
}

/**
 * Here the error type goes into screen_name instead: "timeout" gives "Error - timeout", and null
 * gives "Error".
 */
fun AnalyticsTracker.viewErrorScreen(errorType: String? = null) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.SCREEN_LOADED,
            mapOf(
                "screen_name" to (errorType?.let { "Error - $errorType" } ?: "Error"),
                "product_area" to "app"
            )
        )
    )
}
