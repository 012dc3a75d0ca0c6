/*
 * Gathers the fixed strings for the activity toolbox's analytics: screen names, a product area,
 * event parameter keys, and the values sent under the detail key. Parameter keys are snake_case,
 * while screen names and detail values are lowercase phrases with spaces.
 */
package life.league.healthjourney.activities.activityToolbox.analytics

object ActivityToolboxAnalyticsConstants {

    // ===== SCREEN NAMES =====
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_DETAIL = "health campaign activity detail"
    const val SCREEN_NAME_HEALTH_CAMPAIGN_ACTIVITY_EXIT_CONFIRMATION = "health campaign activity exit confirmation"

    // ===== PRODUCT AREAS =====
    const val PRODUCT_AREA_HEALTH_JOURNEY = "health journey"

    // ===== EVENT PARAMETER KEYS =====
    // Activity parameters
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_ID = "health_campaign_activity_id"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_NAME = "health_campaign_activity_name"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_STATUS = "health_campaign_activity_status"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_ACTIVITY_TYPE = "health_campaign_activity_type"

    // Campaign parameters
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_NAME = "health_campaign_name"
    const val PARAMETER_KEY_HEALTH_CAMPAIGN_TYPE = "health_campaign_type"

    // Progress parameters
    const val PARAMETER_CURRENT_STEP = "current_step"
    /**
     * Both progress constants leave out the KEY_ infix that the other parameter keys use, so
     * search for them by these exact names.
     */
    const val PARAMETER_TOTAL_STEPS = "total_steps"

    // User context parameters
    const val PARAMETER_KEY_IS_FOTL = "is_fotl"

    // Content parameters
    const val PARAMETER_KEY_CONTENT_URL = "content_url"
    const val PARAMETER_KEY_LINK_NAME = "link_name"

    // Video parameters
    const val PARAMETER_KEY_VIDEO_URL = "video_url"
    const val PARAMETER_KEY_VIDEO_DURATION = "video_duration"
    const val PARAMETER_KEY_VIDEO_POSITION = "video_position"

    // Generic event parameters
    const val PARAMETER_KEY_DETAIL = "detail"
    /**
     * Sub-detail is a second generic slot beside detail, and this object defines no values for it.
     */
    const val PARAMETER_KEY_SUB_DETAIL = "sub_detail"

    // ===== DETAIL VALUES =====
    // Navigation actions
    const val DETAIL_NEXT_STEP = "next step"
    const val DETAIL_PREVIOUS_STEP = "previous step"
    const val DETAIL_CLOSE_ACTIVITY = "close activity"

    // Activity completion
    const val DETAIL_COMPLETE_HEALTH_CAMPAIGN_ACTIVITY = "complete health campaign activity"

    // Engagement actions
    const val LINKED_OUT = "linkout clicked"

    // Video actions
    const val DETAIL_VIDEO_PLAY = "video play button clicked"
    const val DETAIL_VIDEO_PAUSE = "video pause button clicked"
    /**
     * The three video detail values cover play, pause and the video ending, and there is no value
     * for seeking or resuming.
     */
    const val DETAIL_VIDEO_END = "video ended"

    // Exit confirmation actions
    const val DETAIL_CONFIRM_LEAVE_ACTIVITY = "confirm leave activity"
    /**
     * Both are named for the exit-confirmation screen above, and confirm and cancel are the only
     * two outcomes defined for it.
     */
    const val DETAIL_CANCEL_LEAVE_ACTIVITY = "cancel leave activity"
}
