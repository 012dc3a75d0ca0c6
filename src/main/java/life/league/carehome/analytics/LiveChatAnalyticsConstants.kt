/*
 * Values for the live chat entry point event. The product area and the screen name both hold "get
 * care".
 */
package life.league.carehome.analytics

object LiveChatAnalyticsConstants {
    object ProductArea {
        const val GET_CARE = "get care"
    }

    object ScreenName {
        const val GET_CARE = "get care"
    }

    object SubProductArea {
        const val LIVE_CHAT = "live chat"
    }

    object Detail {
        const val ENTRY_POINT = "entry point"
    }
}
