/*
 * Reports views and taps on the data privacy terms and conditions screen and its learn-more modal.
 * Each function builds a fixed property map with the same product_area and sub_product_area, and
 * forwards the caller's page title as "page_title". Taps use BUTTON_CLICKED and screen views use
 * SCREEN_LOADED.
 */
package life.league.core.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsConstants.EventTypeName

/**
 * Records the accept tap. The button text becomes the label after String.format with "%s", which
 * yields the same text.
 */
fun AnalyticsTracker.trackAcceptTermsAndConditions(pageTitle: String, buttonCtaText: String) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.BUTTON_CLICKED,
            mapOf(
                "screen_name" to "Data Privacy Terms and Conditions",
                "product_area" to "Terms and Conditions",
                "sub_product_area" to "data privacy terms and conditions",
                "label" to String.format("%s", buttonCtaText),
                "detail" to "Accept Terms and Conditions",
                "page_title" to pageTitle
            )
        )
    )
}

/**
 * Close tap; it has the same keys as accept except label.
 */
fun AnalyticsTracker.trackCloseTermsAndConditions(pageTitle: String) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.BUTTON_CLICKED,
            mapOf(
                "screen_name" to "Data Privacy Terms and Conditions",
                "product_area" to "Terms and Conditions",
                "sub_product_area" to "data privacy terms and conditions",
                "page_title" to pageTitle,
                "detail" to "Close Terms and Conditions"
            )
        )
    )
}


/**
 * Tap that records viewing the info modal; the header text passed in becomes the label.
 */
fun AnalyticsTracker.trackViewInfoModal(
    pageTitle: String,
    headerText: String
) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.BUTTON_CLICKED,
            mapOf(
                "detail" to "View Info Modal",
                "screen_name" to "Data Privacy Terms and Conditions",
                "product_area" to "Terms and Conditions",
                "sub_product_area" to "data privacy terms and conditions",
                "label" to String.format("%s", headerText),
                "page_title" to pageTitle
            )
        )
    )
}


/**
 * Screen view of the modal. It differs from the main screen's view only by the " - Learn More"
 * suffix on screen_name.
 */
fun AnalyticsTracker.viewDataPrivacyTNCInfoModal(pageTitle: String) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.SCREEN_LOADED,
            mapOf(
                "screen_name" to "Data Privacy Terms and Conditions - Learn More",
                "product_area" to "Terms and Conditions",
                "sub_product_area" to "data privacy terms and conditions",
                "page_title" to pageTitle
            )
        )
    )
}

/**
 * Screen view of the terms screen itself; it shares its screen_name with the three tap events
 * above.
 */
fun AnalyticsTracker.viewDataPrivacyTermsAndConditions(pageTitle: String) {
    track(
        AnalyticsEventDataImpl(
            EventTypeName.SCREEN_LOADED,
            mapOf(
                "screen_name" to "Data Privacy Terms and Conditions",
                "product_area" to "Terms and Conditions",
                "sub_product_area" to "data privacy terms and conditions",
                "page_title" to pageTitle
            )
        )
    )
}
