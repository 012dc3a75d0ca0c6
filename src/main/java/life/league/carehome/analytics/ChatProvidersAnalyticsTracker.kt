/*
 * Chat provider screen events built on a wrapped AnalyticsTracker. The class implements
 * AnalyticsTracker by delegation, so the bare track calls in its methods, and any use of it as an
 * AnalyticsTracker, go to the wrapped instance. Each method sends one event under the chat
 * sub-area and the "service detail" screen name. The methods share no state beyond that tracker.
 */
package life.league.carehome.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

class ChatProvidersAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) : AnalyticsTracker by analyticsTracker {

    /**
     * Load event with no detail key.
     */
    fun trackChatProviderScreenLoaded() {
        val eventData = AnalyticsEventDataImpl(
            eventName = "screen loaded",
            parameters = mapOf(
                Pair("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE),
                Pair("sub_product_area", CareHomeAnalyticsConstants.SubProductArea.CHAT),
                Pair("screen_name", CareHomeAnalyticsConstants.ScreenName.SERVICE_DETAIL)
            )
        )
        track(eventData)
    }

    /**
     * Same parameter set as the load event plus detail "chat history", sent as a button click.
     */
    fun trackHistoryButtonClick() {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                Pair("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE),
                Pair("sub_product_area", CareHomeAnalyticsConstants.SubProductArea.CHAT),
                Pair("screen_name", CareHomeAnalyticsConstants.ScreenName.SERVICE_DETAIL),
                Pair("detail", CareHomeAnalyticsConstants.Detail.CHAT_HISTORY)
            )
        )
        track(eventData)
    }

    /**
     * Uses the distinct event name "resource clicked". serviceSelected is stored under the
     * PropertyName.SERVICE_NAME key with its case kept.
     */
    fun trackResourceClick(serviceSelected: String) {
        val eventData = AnalyticsEventDataImpl(
            eventName = "resource clicked",
            parameters = mapOf(
                Pair("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE),
                Pair("sub_product_area", CareHomeAnalyticsConstants.SubProductArea.CHAT),
                Pair(CareHomeAnalyticsConstants.PropertyName.SERVICE_NAME, serviceSelected),
                Pair("screen_name", CareHomeAnalyticsConstants.ScreenName.SERVICE_DETAIL)
            )
        )
        track(eventData)
    }
}
