/*
 * Holds the fixed strings that the history click-tracking functions use to build analytics events
 * for the health journey history screen. They serve both as property keys and as property values.
 */
package life.league.healthjourney.history.analytics

object HistoryAnalyticsConstants {
    const val SCREEN_NAME = "health journey history"

    /**
     * These fill two roles. Spaced strings such as HEALTH_JOURNEY and VIEW_HEALTH_CAMPAIGN are
     * values for product_area and detail. The snake_case strings, RESOURCE and CONTENT, name event
     * properties.
     */
    object Parameters {
        const val HEALTH_JOURNEY = "health journey"
        const val VIEW_HEALTH_CAMPAIGN = "view health campaign"
        const val VIEW_HEALTH_CAMPAIGN_ACTIVITY = "view health campaign activity"
        const val HEALTH_CAMPAIGN_NAME = "health_campaign_name"
        const val HEALTH_CAMPAIGN_ID = "health_campaign_id"
        const val HEALTH_CAMPAIGN_TYPE = "health_campaign_type"
        const val HEALTH_CAMPAIGN_STATUS = "health_campaign_status"
        const val HEALTH_CAMPAIGN_LINKED_TYPE = "health_campaign_linked_type"
        const val HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id"
        const val HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name"
        const val RESOURCE = "resource"
        const val CONTENT = "content"
        const val SYSTEM_CONTENTFUL = "contentful"
    }
}
