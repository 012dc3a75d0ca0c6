/*
 * Holds the strings sent as analytics property names and values for dashboard events. The tracker
 * helpers read them to build event maps, and dashboardButtonClickEvent compares the screen name
 * and detail against two of them to choose the dedicated data-sources event.
 */
package life.league.dashboard.analytics

internal class DashboardAnalyticsConstants {
    /**
     * Values for the screen_name property; METRIC_DETAIL_MORE_OPTIONS is also matched to divert
     * the data-sources click.
     */
    object ScreenName {
        const val DASHBOARD_METRIC_SCREEN = "dashboard metrics screen"
        const val DASHBOARD_CONTENT_SCREEN = "datatype content screen"
        const val ABOUT_ME_OVERVIEW = "about me overview"
        const val ABOUT_ME_METRICS = "about me metrics"
        const val ADD_METRIC_DATA = "add metric data"
        const val METRIC_DETAIL_MORE_OPTIONS = "metric detail more options menu"
        const val HEALTH_PROFILE = "health profile"
        const val ALL_INSIGHTS = "all insights"
        const val ALL_RECORDED_DATA = "all recorded data"
    }

    /**
     * Values for the detail property of button clicks; changing VIEW_DATA_SOURCES changes both the
     * sent content name and the diversion check.
     */
    object Detail {
        const val CLICK_DATATYPE_LITERACY_CONTENT = "click datatype literacy content"
        const val CLICK_ALL_INSIGHTS = "click all insights"
        const val VIEW_HEALTH_CAMPAIGN = "view health campaign"
        const val VIEW_ALL_DATA = "view all data"
        const val VIEW_DATA_SOURCES = "view data sources"
        const val FORWARD_DATE_NAVIGATION = "forward date navigation"
        const val BACKWARD_DATE_NAVIGATION = "backward date navigation"
        const val ADD_DATA = "add data"
        const val EDIT_READING = "edit reading"
        const val CONNECT_A_DEVICE = "connect a device"
        const val SUBMIT = "submit"
        const val CLICK_METRIC_CARDS = "click metric cards"
        const val INSIGHT_CARD_RESOURCE_TYPE = "insight card"
    }

    /**
     * Keys in the event property maps, used alongside the literal screen_name, product_area and
     * detail keys written in the helpers.
     */
    object PropertyName {
        const val METRIC_TYPE = "metric_type"
        const val IS_EMPTY_STATE = "is_empty_state"
        const val HEALTH_CAMPAIGN_ID = "health_campaign_id"
        const val HEALTH_CAMPAIGN_NAME = "health_campaign_name"
        const val CAROUSEL_NAME = "carousel_name"
        const val CAROUSEL_INDEX = "carousel_index"
        const val INSIGHT_TYPE = "insight_type"
    }

    /**
     * Values for the product_area property; both helpers shown here always send DASHBOARD.
     */
    object ProductArea {
        const val DASHBOARD = "dashboard"
        const val HEALTH_JOURNEY = "health journey"
        const val ABOUT_ME = "about me"
    }
}
