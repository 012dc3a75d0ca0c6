/*
 * Holds the strings the live chat analytics tracker sends as event property keys and values:
 * product area, sub-area, screen names, click details and property names.
 */
package life.league.livechat.analytics

object LiveChatAnalyticsConstants {

    /**
     * Used as a property key, not a value; the tracker pairs it with a Boolean.
     */
    const val CHAT_CLOSED_BY_AGENT: String = "chat_closed_by_agent"

    object ProductArea {
        const val GET_CARE: String = "get care"
    }

    object SubProductArea {
        const val LIVE_CHAT: String = "live chat"
    }

    object ScreenName {
        const val CHAT: String = "chat"
        /**
         * Screen name for the end-chat pop-up; events raised from the pop-up use it in place of
         * CHAT.
         */
        const val END_CHAT_LOADED_SCREEN: String = "end chat pop up"
    }

    object Detail {
        const val END_CHAT: String = "end chat"
        const val END_CHAT_CTA: String = "end chat cta"
        const val MINIMIZE_CHAT: String = "minimize chat"
        const val RETURN_TO_CHAT: String = "return to chat cta"
        const val SEND: String = "send"
        const val SUGGESTION_SELECTED: String = "suggestion chip clicked"
        const val MESSAGE_CARD: String = "message card clicked"
        const val LINK_CLICKED: String = "link clicked"
        const val LEFT_ARROW_CLICKED: String = "left arrow clicked"
        const val RIGHT_ARROW_CLICKED: String = "right arrow clicked"
        const val ERROR: String = "error"
    }

    object PropertyName {
        const val FIRST_TIME_ENTERING_CHAT: String = "first_time_entering_chat"
        const val ERROR_OCCURRENCE: String = "error_occurrence"
    }
}
