/*
 * Wraps an injected AnalyticsTracker and sends a single event type: a click on the live chat entry
 * point. All values come from LiveChatAnalyticsConstants, not the care home constants.
 */
package life.league.carehome.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

class LiveChatAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Takes no arguments, so every call sends an identical parameter map: the live chat sub-area,
     * the "get care" screen name and detail "entry point".
     */
    internal fun trackLiveChatEntryPointSelected() {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                Pair(
                    "product_area",
                    LiveChatAnalyticsConstants.ProductArea.GET_CARE
                ),
                Pair(
                    "sub_product_area",
                    LiveChatAnalyticsConstants.SubProductArea.LIVE_CHAT
                ),
                Pair(
                    "screen_name",
                    LiveChatAnalyticsConstants.ScreenName.GET_CARE
                ),
                Pair(
                    "detail",
                    LiveChatAnalyticsConstants.Detail.ENTRY_POINT
                )
            )
        )
        analyticsTracker.track(eventData)
    }
}
