/*
 * Groups parameter keys, a product area, screen names and action labels for events about
 * connecting an app or device from a health campaign, as string constants nested in a file-private
 * class.
 */
package life.league.healthjourney.programs.analytics

private class HealthConnectAppsAndDevicesAnalytics {
    /**
     * These key strings match the same-named keys in ProgramsAnalyticsConstants, such as
     * product_area and screen_name, so values from both sets land under the same key.
     */
    object Parameters {
        const val PRODUCT_AREA = "product_area"
        const val SCREEN_NAME = "screen_name"
        const val DETAIL = "detail"
        const val HEALTH_CAMPAIGN_ID = "health_campaign_id"
        const val HEALTH_CAMPAIGN_NAME = "health_campaign_name"
        const val IS_DATA_AVAILABLE = "is_data_available"
    }

    object ProductArea {
        const val APPS_AND_DEVICES = "apps and devices"
    }

    object ScreenName {
        const val CONNECT_APP_OR_DEVICES_FROM_HEALTH_CAMPAIGN = "connect app or device from health campaign"
        const val CONNECT_APP_OR_DEVICES_FROM_HEALTH_CAMPAIGN_NO_DATA = "connect app or device from health campaign no data"
    }

    object Actions {
        const val CANCEL = "cancel"
        const val NOT_NOW = "not now"
        const val CONNECT_APP_OR_DEVICE = "connect an app/device"
        const val ALREADY_CONNECTED = "i've already connected"
        const val TRACK_PROGRESS_AUTOMATICALLY = "track progress automatically"
    }
}
