/*
 * Turns user actions in an activity toolbox flow into analytics events on an AnalyticsTracker, one
 * track call per public function. Screen loads, step navigation, closing, completion,
 * exit-confirmation buttons and linkouts are built from ActivitiesEvents factories fed from
 * ActivityToolboxAnalyticsData. Video events and the exit-confirmation screen load instead go
 * through private wrappers that fix an event name and hand off to trackHealthJourneyEvents. That
 * function either builds a JourneyEvents event or a generic AnalyticsEventDataImpl. Nothing is
 * stored between calls, so the functions can be called in any order.
 */
package life.league.healthjourney.activities.activityToolbox.analytics

import life.league.analytics.ActivitiesEvents
import life.league.analytics.JourneyEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxAnalyticsData

/**
 * Sends a "button clicked" generic event for the given screen; parameters may be null, in which
 * case only the screen_name and product_area keys are sent.
 */
private fun AnalyticsTracker.trackButtonClickedEvent(screenName: String, parameters: Map<String, Any?>? = null) {
    trackHealthJourneyEvents(
        eventName = "button clicked",
        screenName = screenName,
        parameters = parameters
    )
}

/**
 * Sends a "screen loaded" event; only this event name can reach the journey-event branch in
 * trackHealthJourneyEvents, and only if the screen is the activity detail screen.
 */
private fun AnalyticsTracker.trackScreenViewEvent(
    screenName: String,
    parameters: Map<String, Any?>? = null
) {
    trackHealthJourneyEvents(
        eventName = "screen loaded",
        screenName = screenName,
        parameters = parameters
    )
}

/**
 * Sends an "event fired" event, used here for things that happen without a tap, such as a video
 * reaching its end.
 */
private fun AnalyticsTracker.trackEventFired(
    screenName: String,
    parameters: Map<String, Any?>? = null
) {
    trackHealthJourneyEvents(
        eventName = "event fired",
        screenName = screenName,
        parameters = parameters
    )
}

/**
 * Picks between a typed journey event and a generic event, using the exact eventName and
 * screenName strings; any other combination, including "button clicked" on the activity detail
 * screen, takes the generic branch.
 */
private fun AnalyticsTracker.trackHealthJourneyEvents(eventName: String, screenName: String, parameters: Map<String, Any?>? = null) {
    // The activity detail screen load is reported as a journey event instead of a generic one
    if (eventName == "screen loaded" && screenName == "health campaign activity detail") {
        // Each of the four values is read from parameters and cast to String?, falling back to ""
        // when the map is null or the key is absent. A non-String value under one of these keys
        // makes the cast throw instead of falling back.
        track(
            JourneyEvents.screenLoadedHealthCampaignDetail(
                healthCampaignId = parameters?.get("health_campaign_id") as String?
                    ?: "",
                healthCampaignName = parameters?.get("health_campaign_name") as String?
                    ?: "",
                isActiveHealthCampaign = parameters?.get("is_active_health_campaign") as String?
                    ?: "",
                healthCampaignType = parameters?.get("health_campaign_type") as String?
                    ?: ""
            )
        )
    } else {
        // screen_name and product_area go in first, and caller parameters are added afterwards
        // with putAll, so a caller key with either name replaces the default. For example
        // {"detail" to "video ended"} becomes {screen_name=..., product_area=health journey,
        // detail=video ended}.
        val mergedParams = mutableMapOf<String, Any?>().apply {
            put("screen_name", screenName)
            put("product_area", "health journey")
            parameters?.let { putAll(it) }
        }

        // The generic event carries the raw event name and the merged map, with values of any
        // type, such as the Int video positions, passed through unconverted.
        track(AnalyticsEventDataImpl(eventName, mergedParams))
    }
}

/**
 * Reported as a button click on the activity detail screen, so it goes through the generic branch;
 * the pause is told apart from a play only by the detail value. videoPosition and videoDuration
 * are sent as given, with no unit conversion.
 */
internal fun AnalyticsTracker.trackVideoPaused(
    analyticsData: ActivityToolboxAnalyticsData,
    videoUrl: String,
    videoPosition: Int,
    videoDuration: Int
) {
    trackButtonClickedEvent(
        screenName = "health campaign activity detail",
        parameters = mapOf(
            "detail" to VIDEO_PAUSED_DETAIL,
            "health_campaign_activity_name" to analyticsData.activityName,
            "health_campaign_activity_type" to analyticsData.activityType,
            "health_campaign_activity_id" to analyticsData.activityId,
            "health_campaign_activity_status" to analyticsData.activityStatus,
            "health_campaign_type" to analyticsData.userHealthCampaignCampaignType,
            "video_url" to videoUrl,
            "video_position" to videoPosition,
            "video_duration" to videoDuration
        )
    )
}

/**
 * Builds the same payload as trackVideoPaused; only the detail constant differs, so the two must
 * keep the same keys to stay comparable.
 */
internal fun AnalyticsTracker.trackVideoStarted(
    analyticsData: ActivityToolboxAnalyticsData,
    videoUrl: String,
    videoPosition: Int,
    videoDuration: Int
) {
    trackButtonClickedEvent(
        screenName = "health campaign activity detail",
        parameters = mapOf(
            "detail" to VIDEO_PLAY_DETAIL,
            "health_campaign_activity_name" to analyticsData.activityName,
            "health_campaign_activity_type" to analyticsData.activityType,
            "health_campaign_activity_id" to analyticsData.activityId,
            "health_campaign_activity_status" to analyticsData.activityStatus,
            "health_campaign_type" to analyticsData.userHealthCampaignCampaignType,
            "video_url" to videoUrl,
            "video_position" to videoPosition,
            "video_duration" to videoDuration
        )
    )
}

/**
 * Uses "event fired" rather than a button click and sends no video_position, only the URL and
 * duration.
 */
internal fun AnalyticsTracker.trackVideoEnded(
    analyticsData: ActivityToolboxAnalyticsData,
    videoUrl: String,
    videoDuration: Int
) {
    trackEventFired(
        screenName = "health campaign activity detail",
        parameters = mapOf(
            "detail" to VIDEO_ENDED_DETAIL,
            "health_campaign_activity_name" to analyticsData.activityName,
            "health_campaign_activity_type" to analyticsData.activityType,
            "health_campaign_activity_id" to analyticsData.activityId,
            "health_campaign_activity_status" to analyticsData.activityStatus,
            "health_campaign_type" to analyticsData.userHealthCampaignCampaignType,
            "video_url" to videoUrl,
            "video_duration" to videoDuration
        )
    )
}

/**
 * isFotl carries isFotlActivity as the text "true" or "false". Step counts are also sent as
 * text, and stepTitle is always "".
 */
fun AnalyticsTracker.trackActivityScreenLoaded(analyticsData: ActivityToolboxAnalyticsData) {
    // questionId is passed through here, while the exit-confirmation events below always send ""
    // for it.
    track(
        ActivitiesEvents.screenLoadedHealthCampaignActivityDetail(
            currentStep = analyticsData.currentStep.toString(),
            isFotl = analyticsData.isFotlActivity.toString(),
            questionId = analyticsData.questionId,
            healthCampaignActivityId = analyticsData.activityId,
            healthCampaignId = analyticsData.campaignId,
            healthCampaignName = analyticsData.campaignName,
            healthCampaignType = analyticsData.userHealthCampaignCampaignType,
            healthCampaignActivityName = analyticsData.activityName,
            healthCampaignActivityType = analyticsData.activityType,
            healthCampaignActivityStatus = analyticsData.activityStatus,
            stepTitle = "",
            totalSteps = analyticsData.totalSteps.toString()
        )
    )
}

/**
 * Detail values that tell the three video events apart inside the shared generic event shape.
 */
private const val VIDEO_PAUSED_DETAIL = "video pause button clicked"
private const val VIDEO_PLAY_DETAIL = "video play button clicked"
private const val VIDEO_ENDED_DETAIL = "video ended"

/**
 * Shares its builder with trackActivityPrevButtonClicked; the direction is carried only by detail,
 * "next step" here. currentStep is whatever the data holds when this is called.
 */
fun AnalyticsTracker.trackActivityNextButtonClicked(analyticsData: ActivityToolboxAnalyticsData) {
    track(
        ActivitiesEvents.buttonClickedHealthCampaignActivityDetailDetail(
            currentStep = analyticsData.currentStep.toString(),
            detail = "next step",
            isFotl = analyticsData.isFotlActivity.toString(),
            questionId = analyticsData.questionId,
            healthCampaignActivityId = analyticsData.activityId,
            healthCampaignId = analyticsData.campaignId,
            healthCampaignName = analyticsData.campaignName,
            healthCampaignType = analyticsData.userHealthCampaignCampaignType,
            healthCampaignActivityName = analyticsData.activityName,
            healthCampaignActivityType = analyticsData.activityType,
            healthCampaignActivityStatus = analyticsData.activityStatus,

            stepTitle = "",

            totalSteps = analyticsData.totalSteps.toString()
        )
    )
}

/**
 * Same payload as the next-button event, with detail "previous step".
 */
fun AnalyticsTracker.trackActivityPrevButtonClicked(analyticsData: ActivityToolboxAnalyticsData) {
    track(
        ActivitiesEvents.buttonClickedHealthCampaignActivityDetailDetail(
            currentStep = analyticsData.currentStep.toString(),
            detail = "previous step",
            isFotl = analyticsData.isFotlActivity.toString(),
            questionId = analyticsData.questionId,
            healthCampaignActivityId = analyticsData.activityId,
            healthCampaignId = analyticsData.campaignId,
            healthCampaignName = analyticsData.campaignName,
            healthCampaignType = analyticsData.userHealthCampaignCampaignType,
            healthCampaignActivityName = analyticsData.activityName,
            healthCampaignActivityType = analyticsData.activityType,
            healthCampaignActivityStatus = analyticsData.activityStatus,

            stepTitle = "",

            totalSteps = analyticsData.totalSteps.toString()
        )
    )
}

/**
 * Sends the same step and campaign fields as the navigation events, but through the close-activity
 * builder, which takes no detail value.
 */
fun AnalyticsTracker.trackCloseActivityButtonClicked(analyticsData: ActivityToolboxAnalyticsData) {
    track(
        ActivitiesEvents.buttonClickedHealthCampaignActivityDetailCloseActivity(
            currentStep = analyticsData.currentStep.toString(),
            isFotl = analyticsData.isFotlActivity.toString(),
            questionId = analyticsData.questionId,
            healthCampaignActivityId = analyticsData.activityId,
            healthCampaignId = analyticsData.campaignId,
            healthCampaignName = analyticsData.campaignName,
            healthCampaignType = analyticsData.userHealthCampaignCampaignType,
            healthCampaignActivityName = analyticsData.activityName,
            healthCampaignActivityType = analyticsData.activityType,
            healthCampaignActivityStatus = analyticsData.activityStatus,

            stepTitle = "",

            totalSteps = analyticsData.totalSteps.toString()
        )
    )
}

/**
 * Arguments are positional, so each value's meaning depends on the builder's parameter order;
 * moving one shifts every later field. Three slots get "", and activityStatus is passed before
 * activityType here.
 */
fun AnalyticsTracker.trackActivityCompletion(analyticsData: ActivityToolboxAnalyticsData) {
    track(
        ActivitiesEvents.buttonClickedHealthCampaignActivityDetailCompleteHealthCampaignActivity(
            "",
            "",
            analyticsData.currentStep.toString(),
            analyticsData.isFotlActivity.toString(),
            "",
            analyticsData.activityId,
            analyticsData.campaignId,
            analyticsData.campaignName,
            analyticsData.userHealthCampaignCampaignType,
            analyticsData.activityName,
            analyticsData.activityStatus,
            analyticsData.activityType,
            analyticsData.totalSteps.toString()
        )
    )
}

/**
 * Goes through the generic branch, since the screen name is not the activity detail screen, giving
 * "screen loaded" with screen_name and product_area added. current_step and total_steps stay Ints
 * here, unlike the typed events, which send them as text.
 */
fun AnalyticsTracker.trackActivityExitConfirmationScreenLoaded(analyticsData: ActivityToolboxAnalyticsData) {
    trackScreenViewEvent(
        screenName = "health campaign activity exit confirmation",
        parameters = mapOf(
            "health_campaign_activity_name" to analyticsData.activityName,
            "health_campaign_activity_type" to analyticsData.activityType,
            "health_campaign_activity_id" to analyticsData.activityId,
            "health_campaign_activity_status" to analyticsData.activityStatus,
            "health_campaign_type" to analyticsData.userHealthCampaignCampaignType,
            "current_step" to analyticsData.currentStep,
            "total_steps" to analyticsData.totalSteps,
        )
    )
}

/**
 * Sends no step fields and always sends "" as questionId, whatever the data holds.
 */
fun AnalyticsTracker.trackCancelLeaveActivityButtonClicked(analyticsData: ActivityToolboxAnalyticsData) {
    track(
        ActivitiesEvents.buttonClickedActivityExitConfirmationModalScreenCancelLeaveActivity(
            isFotl = analyticsData.isFotlActivity.toString(),
            questionId = "",
            healthCampaignActivityId = analyticsData.activityId,
            healthCampaignId = analyticsData.campaignId,
            healthCampaignName = analyticsData.campaignName,
            healthCampaignType = analyticsData.userHealthCampaignCampaignType,
            healthCampaignActivityName = analyticsData.activityName,
            healthCampaignActivityType = analyticsData.activityType,
            healthCampaignActivityStatus = analyticsData.activityStatus,
        )
    )
}

/**
 * Carries the same fields as the cancel event and differs only in the builder used.
 */
fun AnalyticsTracker.trackConfirmLeaveActivityButtonClicked(analyticsData: ActivityToolboxAnalyticsData) {
    track(
        ActivitiesEvents.buttonClickedActivityExitConfirmationModalScreenConfirmLeaveActivity(
            isFotl = analyticsData.isFotlActivity.toString(),

            questionId = "",
            healthCampaignActivityId = analyticsData.activityId,

            healthCampaignId = analyticsData.campaignId,
            healthCampaignName = analyticsData.campaignName,
            healthCampaignType = analyticsData.userHealthCampaignCampaignType,
            healthCampaignActivityName = analyticsData.activityName,
            healthCampaignActivityType = analyticsData.activityType,
            healthCampaignActivityStatus = analyticsData.activityStatus,
        )
    )
}

/**
 * Positional like trackActivityCompletion: contentUrl comes first and the third slot gets "". No
 * step counts are sent.
 */
fun AnalyticsTracker.trackActivityLinkoutClicked(
    analyticsData: ActivityToolboxAnalyticsData,
    contentUrl: String
) {
    track(
        ActivitiesEvents.buttonClickedHealthCampaignActivityDetailLinkoutClicked(
            contentUrl,
            analyticsData.isFotlActivity.toString(),
            "",
            analyticsData.activityId,
            analyticsData.campaignId,
            analyticsData.campaignName,
            analyticsData.userHealthCampaignCampaignType,
            analyticsData.activityName,
            analyticsData.activityStatus,
            analyticsData.activityType
        )
    )
}
