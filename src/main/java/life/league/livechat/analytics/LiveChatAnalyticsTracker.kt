/*
 * Turns live chat UI moments into analytics events sent through the injected AnalyticsTracker.
 * Each method builds one AnalyticsEventDataImpl named either button clicked or screen loaded. Its
 * property map always carries the get care product area, the live chat sub-area and a screen name,
 * and most methods add a detail value. The class keeps no state, so callers decide when each event
 * fires. They also supply flags such as first-time entry, first error or closure by the agent.
 */
package life.league.livechat.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.livechat.analytics.LiveChatAnalyticsConstants.CHAT_CLOSED_BY_AGENT
import life.league.livechat.analytics.LiveChatAnalyticsConstants.Detail
import life.league.livechat.analytics.LiveChatAnalyticsConstants.ProductArea
import life.league.livechat.analytics.LiveChatAnalyticsConstants.PropertyName
import life.league.livechat.analytics.LiveChatAnalyticsConstants.ScreenName
import life.league.livechat.analytics.LiveChatAnalyticsConstants.SubProductArea
import life.league.livechat.navigation.CarouselNavigation

/**
 * Wraps the shared AnalyticsTracker; every method here makes exactly one track call.
 */
class LiveChatAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * Maps the carousel direction to a detail value: Next gives right arrow clicked and Previous
     * gives left arrow clicked.
     */
    internal fun trackCarouselNavigationArrowClicked(navigation: CarouselNavigation) {
        // The when is used as a value, so it must cover every CarouselNavigation case; a new case
        // needs its own detail here.
        val detail =
            when (navigation) {
                CarouselNavigation.Next -> Detail.RIGHT_ARROW_CLICKED
                CarouselNavigation.Previous -> Detail.LEFT_ARROW_CLICKED
            }

        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.CHAT,
                    "detail" to detail,
                ),
            ),
        )
    }

    /**
     * closedByAgent defaults to false, so calling with no argument sends chat_closed_by_agent =
     * false alongside the end chat detail.
     */
    internal fun trackEndChatClicked(closedByAgent: Boolean = false) {
        // Typed as Pair<String, Any> so the Boolean can sit beside the String values before being
        // spread into mapOf.
        val properties =
            arrayOf<Pair<String, Any>>(
                "product_area" to ProductArea.GET_CARE,
                "sub_product_area" to SubProductArea.LIVE_CHAT,
                "screen_name" to ScreenName.CHAT,
                "detail" to Detail.END_CHAT,
                CHAT_CLOSED_BY_AGENT to closedByAgent,
            )

        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(*properties),
            ),
        )
    }

    /**
     * Click on the end-chat button inside the pop-up, tagged with the pop-up screen name rather
     * than the chat screen.
     */
    internal fun trackEndChatClickedPopUp() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.END_CHAT_LOADED_SCREEN,
                    "detail" to Detail.END_CHAT_CTA,
                ),
            ),
        )
    }

    /**
     * Screen-loaded event for the pop-up; it carries no detail key.
     */
    internal fun trackEndChatPopUpScreenLoaded() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "screen loaded",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.END_CHAT_LOADED_SCREEN,
                ),
            ),
        )
    }

    /**
     * Click on return to chat from the pop-up, also tagged with the pop-up screen name.
     */
    internal fun trackEndChatReturnToChat() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.END_CHAT_LOADED_SCREEN,
                    "detail" to Detail.RETURN_TO_CHAT,
                ),
            ),
        )
    }

    /**
     * Errors are reported as a screen loaded event, not a click. errorDescription may be null and
     * is written under both label and sub_detail, so a null description puts null into both keys.
     */
    internal fun trackErrorReceived(errorDescription: String?, firstError: Boolean) {
        // firstError true gives error_occurrence = first and false gives repeat; the caller
        // decides which error counts as first.
        val errorOccurrence = if (firstError) "first" else "repeat"
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "screen loaded",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.CHAT,
                    "detail" to Detail.ERROR,
                    "label" to errorDescription,
                    "sub_detail" to errorDescription,
                    PropertyName.ERROR_OCCURRENCE to errorOccurrence,
                ),
            ),
        )
    }

    /**
     * Click on a message card in the chat screen; the card itself is not identified.
     */
    internal fun trackMessageCardClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.CHAT,
                    "detail" to Detail.MESSAGE_CARD,
                ),
            ),
        )
    }

    /**
     * Click on a link inside a chat message; the link target is not sent.
     */
    internal fun trackMessageURLClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.CHAT,
                    "detail" to Detail.LINK_CLICKED,
                ),
            ),
        )
    }

    /**
     * Minimize is a separate detail from ending the chat, which goes through trackEndChatClicked.
     */
    internal fun trackMinimizeClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.CHAT,
                    "detail" to Detail.MINIMIZE_CHAT,
                ),
            ),
        )
    }

    /**
     * For example, trackScreenLoaded(true) sends screen loaded with first_time_entering_chat =
     * true and no detail key.
     */
    internal fun trackScreenLoaded(isFirstTime: Boolean) {
        val param: Array<Pair<String, Any>> = arrayOf(
            "product_area" to ProductArea.GET_CARE,
            "sub_product_area" to SubProductArea.LIVE_CHAT,
            "screen_name" to ScreenName.CHAT,
            PropertyName.FIRST_TIME_ENTERING_CHAT to isFirstTime,
        )

        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "screen loaded",
                mapOf(*param),
            ),
        )
    }

    /**
     * Send button click in the chat screen; the message text is not included.
     */
    internal fun trackSendButtonClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.CHAT,
                    "detail" to Detail.SEND,
                ),
            ),
        )
    }

    /**
     * Tap on a suggestion chip; which suggestion was chosen is not recorded.
     */
    internal fun trackSuggestionClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                "button clicked",
                mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to ScreenName.CHAT,
                    "detail" to Detail.SUGGESTION_SELECTED,
                ),
            ),
        )
    }
}
