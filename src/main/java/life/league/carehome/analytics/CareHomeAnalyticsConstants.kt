/*
 * String values for the parameter maps built by the care home trackers, grouped by the parameter
 * key they fill: product area, sub-area, screen name, detail, and one property name used as a key.
 */
package life.league.carehome.analytics

object CareHomeAnalyticsConstants {
    object ProductArea {
        const val GET_CARE = "get care"
    }

    object SubProductArea {
        const val HOMEPAGE = "homepage"
        const val CHAT = "chat"
    }

    object ScreenName {
        const val HOMEPAGE = "homepage"
        const val SERVICE_DETAIL = "service detail"
    }

    object Detail {
        const val PRIMARY_CTA = "primary cta"
        const val RECOMMENDATION = "recommendation"
        const val PROMOTION_BANNER = "promotion banner"
        const val CARE_MENU = "care menu"
        const val UPCOMING_APPOINTMENT = "upcoming appointment"
        const val CHAT_HISTORY = "chat history"
        const val CONNECT_WITH_CARE_TEAM = "connect with care team"
        const val NEW_MESSAGE_CARE_TEAM = "start new messasge initated"
        const val LEARN_MORE_CARE_TEAM = "learn more"
        const val APPOINTMENT_LIST = "appointment list"
        /**
         * These two values use underscores where the other details use spaces. Compare and reuse
         * them exactly as written.
         */
        const val EXTRA_SMALL_CARD = "extra_small_card"
        const val TEXT_WITH_SMALL_IMAGE = "text_with_small_image"
    }

    object PropertyName {
        /**
         * Used as a parameter key, not a value, in
         * ChatProvidersAnalyticsTracker.trackResourceClick.
         */
        const val SERVICE_NAME = "service_name"
    }
}
