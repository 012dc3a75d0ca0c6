/*
 * Defines the shared string vocabulary for programs analytics: event type names, snake_case
 * parameter keys, and lowercase, space-separated values for those keys. The tracker extension
 * functions build each event by pairing a key from here with either a value from here or a runtime
 * number, id or text. Renaming a string here changes what reaches analytics without any compile
 * error at the call sites.
 */
package life.league.healthjourney.programs.analytics

/**
 * Every member is a const val, so each string is inlined at its use sites at compile time.
 */
object ProgramsAnalyticsConstants {
    // Event types
    const val EVENT_TYPE_BUTTON_CLICKED = "button clicked"
    /**
     * Passed as eventName. The functions in this package use button clicked for taps, screen
     * loaded for screen views and navigation tab clicked for tab switches.
     */
    const val EVENT_TYPE_SCREEN_LOADED = "screen loaded"
    const val EVENT_TYPE_NAVIGATION_TAB_CLICKED = "navigation tab clicked"

    // Event parameters
    const val PARAMETER_KEY_PRODUCT_AREA = "product_area"
    /**
     * Keys are snake_case. Several match keys in HealthConnectAppsAndDevicesAnalytics character
     * for character, so the same key can carry data from both.
     */
    const val PARAMETER_KEY_SCREEN_NAME = "screen_name"
    const val PARAMETER_KEY_DETAIL = "detail"
    const val PARAMETER_KEY_SUB_DETAIL = "sub_detail"
    const val PARAMETER_KEY_INPUT_METHODS = "input_methods"
    const val PARAMETER_KEY_IS_FOTL = "is_fotl"
    const val PARAMETER_KEY_CONTENT_URL = "content_url"
    const val PARAMETER_KEY_LINK_NAME = "link_name"
    const val PARAMETER_KEY_CURRENT_DATE = "current_date"
    const val PARAMETER_KEY_CURRENT_SELECTED_DATE = "current_selected_date"
    const val PARAMETER_KEY_IS_SYNC_ERROR = "is_sync_error"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ID = "health_campaign_id"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_NAME = "health_campaign_name"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_TYPE = "health_campaign_type"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_CATEGORY = "health_campaign_category"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_TYPE = "health_campaign_activity_type"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_GOAL = "health_campaign_activity_goal"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_PRIORITY = "health_campaign_activity_priority"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_CURRENT_PROGRESS = "health_campaign_activity_current_progress"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_UPDATED_PROGRESS = "health_campaign_activity_updated_progress"
    const val PARAMETER_KEY_HEALTH_ACTIVITY_CONFIG_OPTIONS = "health_campaign_activity_config_options"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_COMPOSITION = "health_campaign_activity_composition"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_STATUS = "health_campaign_activity_status"
    const val PARAMETER_KEY_CAROUSEL_NAME = "carousel_name"
    const val PARAMETER_KEY_CAROUSEL_INDEX = "carousel_index"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_MODE = "health_campaign_mode"
    /**
     * In the shown events these two keys always travel together, pairing a live active count with
     * the limit, for example 3 active against a limit of 5.
     */
    const val PARAMETER_KEY_ACTIVE_HEALTH_CAMPAIGN_NUMBER = "num_health_campaign_active"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_LIMIT_NUMBER = "num_health_campaign_limit"
    /**
     * Carries a Boolean rather than a string. trackActiveProgramDetails derives it from whether
     * the active activity count is above zero.
     */
    const val PARAMETER_KEY_IS_ACTIVE_HEALTH_CAMPAIGN = "is_active_health_campaign"
    const val PARAMETER_KEY_SUGGESTED_ACTIVITY_GROUP_NAME = "suggested_activity_group_name"

    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_UX_TYPE = "health_campaign_activity_ux_type"
    const val PARAMETER_CURRENT_STEP = "current_step"
    const val PARAMETER_TOTAL_STEPS = "total_steps"
    /**
     * These two are values, not keys, even though they sit among the keys. Single and multi are
     * the only input types declared here.
     */
    const val MMS_INPUT_TYPE_SINGLE = "single"
    const val MMS_INPUT_TYPE_MULTI = "multi"

    // Param values
    const val SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES = "health journey activities"
    const val SCREEN_NAME_HOME_PAGE = "homepage"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_CATEGORY = "health campaign category"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_DETAIL = "health campaign detail"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_REMOVAL = "health campaign removal"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_REMOVAL_CONFIRMATION = "health campaign removal confirmation"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_UNSUPPORTED = "health campaign activity unsupported"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_DETAIL = "health campaign activity detail"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_EXIT_CONFIRMATION = "health campaign activity exit confirmation"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_REMOVE = "health campaign activity remove"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_COMPLETE = "health campaign activity complete"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_GOAL_CONFIRMATION = "health campaign activity goal confirmation"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_LIBRARY = "health campaign library"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_REMOVAL_CONFIRMATION = "health campaign activity removal confirmation"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_CAROUSEL = "health campaign carousel"
    const val SCREEN_NAME_CAROUSEL_DETAIL = "health campaign carousel detail"
    /**
     * The screen name for four of the five events in AnalyticsTracker_Programs. Only the progress
     * tab selection reports SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES instead.
     */
    const val SCREEN_NAME_HEALTH_JOURNEY_PROGRESS = "health journey progress"
    /**
     * Declared as a screen name, while the limit banner click event reports the banner through
     * DETAIL_VIEW_HEALTH_CAMPAIGN_LIMIT_BANNER in detail.
     */
    const val SCREEN_NAME_HEALTH_CAMPAIGN_LIMIT_BANNER = "health campaign limit banner"
    /**
     * A carousel name value rather than a screen name, though it is grouped here with the screen
     * names.
     */
    const val CAROUSEL_NAME_SUGGESTED_ACTIVITY_GROUP = "suggested activity group"

    const val SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES_SUGGESTED_GROUP = "health journey activities suggested group"

    /**
     * The only product area value here. Every event built in AnalyticsTracker_Programs sends it
     * under product_area.
     */
    const val PRODUCT_AREA_HEALTH_JOURNEY = "health journey"
    const val DETAIL_MANUAL_ENTRY = "manual entry"
    const val DETAIL_SELECT_CONTENT_FROM_ACTIVITY = "select content from activity"
    const val DETAIL_TO_TODAYS_DATE = "navigate to today's date"
    const val DETAIL_SELECT_DATE = "select date"
    const val DETAIL_FIX_SYNC_ISSUE = "fix sync issue"
    const val DETAIL_COMPLETE_HEALTH_CAMPAIGN_ACTIVITY = "complete health campaign activity"
    const val DETAIL_ENROLL_IN_HEALTH_CAMPAIGN = "enroll in health campaign"
    const val DETAIL_NAVIGATE_TO_HEALTH_CAMPAIGN_LIBRARY = "navigate to health campaign library"
    const val DETAIL_CONFIRM_HEALTH_CAMPAIGN_REMOVAL = "confirm health campaign removal"
    const val DETAIL_REMOVE_HEALTH_CAMPAIGN = "remove health campaign"
    const val DETAIL_VIEW_HEALTH_CAMPAIGN_CATEGORY = "view health campaign category"
    const val DETAIL_CANCEL_HEALTH_CAMPAIGN_REMOVAL = "cancel health campaign removal"
    const val DETAIL_START_HEALTH_CAMPAIGN_ACTIVITY = "start health campaign activity"
    const val DETAIL_CANCEL_LEAVE_ACTIVITY = "cancel leave activity"
    const val DETAIL_CONFIRM_LEAVE_ACTIVITY = "confirm leave activity"
    const val DETAIL_VIEW_HEALTH_CAMPAIGN_ACTIVITY = "view health campaign activity"
    const val DETAIL_EDIT_ACTIVITY_PROGRESS = "edit activity progress"
    const val DETAIL_REMOVE_HEALTH_CAMPAIGN_ACTIVITY = "remove health campaign activity"
    const val DETAIL_CANCEL_HEALTH_CAMPAIGN_ACTIVITY_ACTIVITY_REMOVAL = "cancel health campaign activity activity removal"
    const val DETAIL_CONFIRM_HEALTH_CAMPAIGN_ACTIVITY_REMOVAL = "confirm health campaign activity removal"
    /**
     * Detail for the progress tab selection event, which is sent with the navigation tab clicked
     * type rather than button clicked.
     */
    const val DETAIL_PROGRESS = "progress"
    const val DETAIL_VIEW_HEALTH_CAMPAIGN_LIMIT_BANNER = "view health campaign limit banner"
    /**
     * Paired with the tapped button's text in sub_detail, so one detail value covers every prompt
     * button wording.
     */
    const val DETAIL_START_MORE_HEALTH_CAMPAIGNS = "start more health campaigns"
    const val DETAIL_PREVIOUS_STEP = "previous step"
    const val DETAIL_NEXT_STEP = "next step"
    const val DETAIL_VIEW_FINE_PRINT = "view fine print"
    const val DETAIL_NAVIGATE_TO_APP_STORE = "navigate to app store"
    const val DETAIL_CLOSE = "close"
    const val DETAIL_DISMISS = "dismiss"
    const val DETAIL_VIEW_HEALTH_CAMPAIGN = "view health campaign"
    const val DETAIL_VIEW_ALL_HEALTH_CAMPAIGNS = "view all health campaigns"
    const val DETAIL_VIEW_CHALLENGE_DETAILS = "view challenge details"
    const val DETAIL_CLOSE_ACTIVITY = "close activity"
    const val DETAIL_VIEW_SUGGESTED_ACTIVITY_GROUP = "view suggested activity group"
    const val DETAIL_ACTIVITIES = "activities"
    /**
     * A sub_detail value, unlike the DETAIL_ values around it.
     */
    const val SUB_DETAIL_EDIT_STEPS = "edit steps"
    /**
     * Worded like the event types at the top, though grouped with the parameter values.
     */
    const val LINKED_OUT = "linkout clicked"
    /**
     * Three UX type strings. The COUNT constant sends the text counter, so the constant name and
     * the sent text differ.
     */
    const val CAMPAIGN_ACTIVITY_UX_TYPE_BASE = "base"
    const val CAMPAIGN_ACTIVITY_UX_TYPE_COUNT = "counter"
    const val CAMPAIGN_ACTIVITY_UX_TYPE_STEP = "step"

    /**
     * A pair of direction values for sub_detail.
     */
    const val SUB_DETAIL_BACKWARD = "backward"
    const val SUB_DETAIL_FORWARD = "forward"
}
