/*
 * Adds a CareLibrary search event to the shared analytics tracker.
 */
package life.league.healthjourney.carelibrary.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Sends one "button clicked" event. Product area, screen, sub-area and detail are fixed to
 * CareLibrary constants, and only keyword varies. The keyword is passed through unchanged, so an
 * empty search sends an empty keyword.
 */
internal fun AnalyticsTracker.trackCareLibrarySearchClicked(keyword: String) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                "product_area" to CareLibraryAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                "screen_name" to CareLibraryAnalyticsConstants.Screens.HEALTH_JOURNEY_CARE_LIBRARY,
                "sub_product_area" to CareLibraryAnalyticsConstants.Parameters.SUB_PRODUCT_AREA_CARE_LIBRARY,
                "detail" to CareLibraryAnalyticsConstants.Parameters.DETAIL_SEARCH,
                "keyword" to keyword
            )
        )
    )
}
