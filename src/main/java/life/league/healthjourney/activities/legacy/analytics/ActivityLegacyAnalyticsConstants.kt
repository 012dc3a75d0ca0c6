/*
 * Holds the string constants that analytics events are built from: snake_case parameter keys, and
 * lower-case, space-separated values such as event types, screen names, detail labels and UX type
 * names. Because they are const vals in an object, they are compile-time constants, so they can be
 * used in annotations and as when branch conditions.
 */
package life.league.healthjourney.activities.legacy.analytics

object ActivityLegacyAnalyticsConstants {

    /**
     * Keys describing the campaign and one of its activities; from here through the UX type key,
     * each value is the constant name after the PARAMETER_KEY_ prefix, in lower case.
     */
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_TYPE = "health_campaign_type"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_NAME = "health_campaign_name"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ID = "health_campaign_id"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_MODE = "health_campaign_mode"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_TYPE = "health_campaign_activity_type"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_STATUS = "health_campaign_activity_status"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_GOAL = "health_campaign_activity_goal"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_CURRENT_PROGRESS =
        "health_campaign_activity_current_progress"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_UPDATED_PROGRESS =
        "health_campaign_activity_updated_progress"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_UX_TYPE =
        "health_campaign_activity_ux_type"
    /**
     * The value contains campaign_activity although the constant name leaves out campaign, so
     * search by the string, not the name, when tracing this key.
     */
    const val PARAMETER_KEY_HEALTH_ACTIVITY_CONFIG_OPTIONS =
        "health_campaign_activity_config_options"
    /**
     * General keys without the health campaign prefix in their values.
     */
    const val PARAMETER_KEY_LINK_NAME = "link_name"
    const val PARAMETER_KEY_DETAIL = "detail"
    const val PARAMETER_KEY_SUB_DETAIL = "sub_detail"
    const val PARAMETER_KEY_PRODUCT_AREA = "product_area"
    const val PARAMETER_KEY_SCREEN_NAME = "screen_name"
    const val PARAMETER_KEY_INPUT_METHODS = "input_methods"
    const val PARAMETER_KEY_CONTENT_URL = "content_url"
    const val PARAMETER_KEY_SUGGESTED_ACTIVITY_GROUP_NAME = "suggested_activity_group_name"

    const val MMS_INPUT_TYPE_SINGLE = "single"
    const val MMS_INPUT_TYPE_MULTI = "multi"

    /**
     * UX type values; the COUNT constant holds "counter", not "count", so compare against the
     * constant rather than a typed literal.
     */
    const val CAMPAIGN_ACTIVITY_UX_TYPE_COUNT = "counter"
    const val CAMPAIGN_ACTIVITY_UX_TYPE_STEP = "step"
    const val CAMPAIGN_ACTIVITY_UX_TYPE_BASE = "base"

    /**
     * Event types and the product area are plain lower-case phrases with spaces, unlike the
     * snake_case keys above.
     */
    const val EVENT_TYPE_SCREEN_LOADED = "screen loaded"
    const val EVENT_TYPE_BUTTON_CLICKED = "button clicked"
    const val PRODUCT_AREA_HEALTH_JOURNEY = "health journey"

    /**
     * Screen names use the same spaced lower-case form; most begin with "health campaign", and the
     * suggested group one begins with "health journey".
     */
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_DETAIL = "health campaign activity detail"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_COMPLETE = "health campaign activity complete"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_EXIT_CONFIRMATION =
        "health campaign activity exit confirmation"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_REMOVAL_CONFIRMATION =
        "health campaign activity removal confirmation"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_REMOVE =
        "health campaign activity remove"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_GOAL_CONFIRMATION =
        "health campaign activity goal confirmation"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_UNSUPPORTED =
        "health campaign activity unsupported"
    const val SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES_SUGGESTED_GROUP =
        "health journey activities suggested group"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_REMOVAL =
        "health campaign removal"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_REMOVAL_CONFIRMATION =
        "health campaign removal confirmation"


    /**
     * These step keys drop the PARAMETER_KEY_ prefix from their constant names, but their values
     * are snake_case keys like the others.
     */
    const val PARAMETER_TOTAL_STEPS = "total_steps"
    const val PARAMETER_CURRENT_STEP = "current_step"

    /**
     * Holds a spaced phrase rather than a key, in the same form as the event type values.
     */
    const val LINKED_OUT = "linkout clicked"

    const val SUB_DETAIL_EDIT_STEPS = "edit steps"

    const val DETAIL_CANCEL_HEALTH_CAMPAIGN_ACTIVITY_ACTIVITY_REMOVAL =
        "cancel health campaign activity activity removal"
    const val DETAIL_CONFIRM_HEALTH_CAMPAIGN_ACTIVITY_REMOVAL =
        "confirm health campaign activity removal"
    const val DETAIL_CLOSE_ACTIVITY =
        "close activity"
    const val DETAIL_REMOVE_HEALTH_CAMPAIGN_ACTIVITY =
        "remove health campaign activity"
    const val DETAIL_DISMISS =
        "dismiss"
    /**
     * Detail values are lower-case phrases with spaces, each naming a control or action.
     */
    const val DETAIL_CANCEL_LEAVE_ACTIVITY = "cancel leave activity"
    const val DETAIL_CONFIRM_LEAVE_ACTIVITY = "confirm leave activity"
    const val DETAIL_EDIT_ACTIVITY_PROGRESS = "edit activity progress"
    const val DETAIL_START_HEALTH_CAMPAIGN_ACTIVITY = "start health campaign activity"
    const val DETAIL_CLOSE = "close"
    const val DETAIL_COMPLETE_HEALTH_CAMPAIGN_ACTIVITY = "complete health campaign activity"
    const val DETAIL_PREVIOUS_STEP = "previous step"
    const val DETAIL_NEXT_STEP = "next step"
    const val DETAIL_SELECT_CONTENT_FROM_ACTIVITY = "select content from activity"
    const val DETAIL_NAVIGATE_TO_APP_STORE = "navigate to app store"
    const val DETAIL_MANUAL_ENTRY = "manual entry"
    const val DETAIL_FIX_SYNC_ISSUE = "fix sync issue"

    /**
     * Two more snake_case keys, kept apart from the earlier key block.
     */
    const val PARAMETER_KEY_IS_SYNC_ERROR = "is_sync_error"
    const val PARAMETER_KEY_IS_FOTL = "is_fotl"
}
