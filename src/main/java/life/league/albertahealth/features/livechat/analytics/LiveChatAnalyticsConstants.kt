/*
 * Holds the analytics metadata values for the live-chat first-time modal, grouped by the metadata
 * key each one fills.
 */
package life.league.albertahealth.features.livechat.analytics

object LiveChatAnalyticsConstants {

    object ProductArea {
        const val GET_CARE = "get care"
    }

    object SubProductArea {
        const val LIVE_CHAT = "live chat"
    }

    object Details {
        const val CLOSE_BUTTON = "close"
        const val START_CHAT_BUTTON = "start a chat"
    }

    object ScreenName {
        const val FTUX_MODAL = "ftux live chat modal"
    }
}
