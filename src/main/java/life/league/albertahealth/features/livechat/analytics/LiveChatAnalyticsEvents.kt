/*
 * Builds the three analytics events for the live-chat first-time modal: one screen-loaded event
 * and two button-clicked events. Each call returns a new AnalyticsEvent. Its metadata always
 * carries the same product area, sub-product area and screen name. The two button events add a
 * detail entry naming the close or start button, and the tracker class sends whatever these
 * builders return.
 */
package life.league.albertahealth.features.livechat.analytics

import analytics.AnalyticsEvent

object LiveChatAnalyticsEvents {
    /**
     * These are the event names. Both button events share BUTTON_CLICKED and are told apart only
     * by their detail value.
     */
    private const val SCREEN_LOADED = "screen loaded"
    private const val BUTTON_CLICKED = "button clicked"

    /**
     * These metadata keys are in snake_case and are shared by all three builders. Renaming one
     * changes the key that every event reports.
     */
    private const val PRODUCT_AREA = "product_area"
    private const val SUB_PRODUCT_AREA = "sub_product_area"
    private const val SCREEN_NAME = "screen_name"
    private const val DETAIL = "detail"

    fun ftuxLiveChatModalLoadedEvent(): AnalyticsEvent {
        val event = SCREEN_LOADED
        val metadata = mapOf(
            PRODUCT_AREA to LiveChatAnalyticsConstants.ProductArea.GET_CARE,
            SUB_PRODUCT_AREA to LiveChatAnalyticsConstants.SubProductArea.LIVE_CHAT,
            SCREEN_NAME to LiveChatAnalyticsConstants.ScreenName.FTUX_MODAL,
        )
        return AnalyticsEvent(
            event,
            metadata,
        )
    }

    fun startButtonLiveChatModalEvent(): AnalyticsEvent {
        val event = BUTTON_CLICKED
        val metadata = mapOf(
            PRODUCT_AREA to LiveChatAnalyticsConstants.ProductArea.GET_CARE,
            SUB_PRODUCT_AREA to LiveChatAnalyticsConstants.SubProductArea.LIVE_CHAT,
            SCREEN_NAME to LiveChatAnalyticsConstants.ScreenName.FTUX_MODAL,
            DETAIL to LiveChatAnalyticsConstants.Details.START_CHAT_BUTTON,
        )
        return AnalyticsEvent(
            event,
            metadata,
        )
    }

    fun closeButtonLiveChatModalEvent(): AnalyticsEvent {
        val event = BUTTON_CLICKED
        val metadata = mapOf(
            PRODUCT_AREA to LiveChatAnalyticsConstants.ProductArea.GET_CARE,
            SUB_PRODUCT_AREA to LiveChatAnalyticsConstants.SubProductArea.LIVE_CHAT,
            SCREEN_NAME to LiveChatAnalyticsConstants.ScreenName.FTUX_MODAL,
            DETAIL to LiveChatAnalyticsConstants.Details.CLOSE_BUTTON,
        )
        return AnalyticsEvent(
            event,
            metadata,
        )
    }

}
