/*
 * Holds the fixed strings that About Me analytics events send as property names, product area,
 * screen names, resource type and detail labels. The event-building functions read them from these
 * nested objects.
 */
package life.league.aboutme.analytics

object AboutMeAnalytics {

    object PropertyName {
        const val METRIC_TYPE = "metric_type"
        const val INSIGHT_TYPE = "insight_type"
    }

    object ProductArea {
        /**
         * Same text as ScreenName.ABOUT_ME, but sent under the product_area key instead of
         * screen_name.
         */
        const val ABOUT_ME = "about me"
    }

    object ScreenName {
        const val ABOUT_ME = "about me"
        const val ABOUT_ME_OVERVIEW = "about me overview"
        const val ABOUT_ME_METRICS = "about me metrics"
        const val MORE_OPTIONS_MENU = "more options menu"
    }

    object ResourceType {
        const val FOCUS_AREA_CARD = "focus area card"
    }

    /**
     * In the events shown, INSIGHT_CARD_RESOURCE_TYPE is sent under resource_type, while the
     * others go under detail.
     */
    object Details {
        const val INSIGHT_CARD_RESOURCE_TYPE = "insight card"
        const val CLICK_MORE_OPTIONS_MENU = "click more options menu"
        const val VIEW_APPS_AND_DEVICES = "view apps and devices"
        const val CHANGE_UNITS_OF_MEASUREMENT = "change units of measurement"
        const val VERTICAL_BAR_GRAPH = "vertical bar graph"
        const val HORIZONTAL_BAR_GRAPH = "horizontal bar graph"
    }
}
