/*
 * Collects the string values that the journey experience trackers put into their analytics event
 * maps. Screens holds the screen_name value for each journey screen. Parameters holds both the
 * human-readable values used for product_area, sub_product_area and detail, and the snake_case
 * keys for campaign and activity fields.
 */
package life.league.healthjourney.experience.analytics

/**
 * The constants live in nested objects, so callers read them as
 * ExperienceAnalyticsConstants.Screens.X without an instance of this class.
 */
internal class ExperienceAnalyticsConstants {

    object Screens {
        const val HEALTH_JOURNEY = "health journey"
        const val HEALTH_JOURNEY_ACTIVITIES = "health journey activities"
        const val HEALTH_JOURNEY_PROGRESS = "health journey progress"
        const val HEALTH_JOURNEY_HISTORY = "health journey history"
        const val HEALTH_JOURNEY_EXPLORE = "health journey explore"
    }

    object Parameters {
        const val HEADER = "activities stack header"
        /**
         * Has the same text as Screens.HEALTH_JOURNEY; trackers use this one as the product_area
         * value and the Screens one as a screen_name.
         */
        const val HEALTH_JOURNEY = "health journey"
        /**
         * Entries in snake_case, like this one, are used as map keys paired with campaign or
         * activity data, while the entries with spaces are used as values.
         */
        const val HEALTH_CAMPAIGN_NAME = "health_campaign_name"
        const val HEALTH_CAMPAIGN_ID = "health_campaign_id"
        const val HEALTH_CAMPAIGN_TYPE = "health_campaign_type"
        const val HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id"
        const val HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name"
        const val NAVIGATE_TO_POINTS_BALANCE = "navigate to points balance"
        const val VIEW_HEALTH_CAMPAIGN = "view health campaign"
        const val VIEW_HEALTH_CAMPAIGN_ACTIVITY = "view health campaign activity"
        const val VIEW_MY_PROFILE = "view my profile"
        const val NAVIGATE_TO_HEALTH_DASHBOARD = "navigate to health dashboard"
        const val EXPLORE_LIBRARY = "explore library"
        const val VIEW_ALL_ACHIEVEMENTS = "view all achievements"
        const val REWARDS = "rewards"
        const val ACHIEVEMENTS = "achievements"
        const val DASHBOARD = "dashboard"
        const val HEALTH_CAMPAIGN_ACTIVITY_TYPE = "health_campaign_activity_type"
        const val HEALTH_CAMPAIGN_ACTIVITY_PRIORITY = "health_campaign_activity_priority"
        const val HEALTH_CAMPAIGN_ACTIVITY_GOAL = "health_campaign_activity_goal"
        const val HEALTH_CAMPAIGN_ACTIVITY_CURRENT_PROGRESS = "health_campaign_activity_current_progress"
        const val HEALTH_CAMPAIGN_ACTIVITY_COMPOSITION = "health_campaign_activity_composition"
        const val HEALTH_CAMPAIGN_ACTIVITY_STATUS = "health_campaign_activity_status"
        const val NUM_HEALTH_CAMPAIGN_ACTIVE = "num_health_campaign_active"
        const val NUM_HEALTH_CAMPAIGN_LIMIT = "num_health_campaign_limit"
    }
}
