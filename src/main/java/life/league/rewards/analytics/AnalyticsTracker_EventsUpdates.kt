/*
 * Builds rewards analytics events for the progress toast, the progress modal and the celebration
 * modal, and sends each one through AnalyticsTracker.track. Two plain functions turn a milestone
 * reward into a map keyed by EventsUpdatesAnalytics.Fields. The extension functions either take a
 * ready-made event from RewardsEvents or build a "button clicked" AnalyticsEventDataImpl from the
 * field constants. Each call sends one event and keeps no state.
 */
package life.league.rewards.analytics

import life.league.analytics.RewardsEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Returns a three-entry map for one milestone reward, with the Boolean stored under the has_points
 * key.
 */
fun achievementsToMilestoneDictionary(
    id: String,
    name: String,
    hasPoints: Boolean
): Map<String, Any> {
    return mapOf(
        EventsUpdatesAnalytics.Fields.MILESTONE_REWARD_ID to id,
        EventsUpdatesAnalytics.Fields.MILESTONE_REWARD_NAME to name,
        EventsUpdatesAnalytics.Fields.HAS_POINTS to hasPoints
    )
}

/**
 * Uses the same id and name keys as achievementsToMilestoneDictionary, but stores the Boolean
 * under the completed key instead of has_points.
 */
fun updatesToMilestoneDictionary(
    id: String,
    name: String,
    isCompleted: Boolean
): Map<String, Any> {
    return mapOf(
        EventsUpdatesAnalytics.Fields.MILESTONE_REWARD_ID to id,
        EventsUpdatesAnalytics.Fields.MILESTONE_REWARD_NAME to name,
        EventsUpdatesAnalytics.Fields.COMPLETED_MODAL to isCompleted
    )
}

fun AnalyticsTracker.trackCelebrationModalScreenLoaded() {
    val event = RewardsEvents.screenLoadedCelebrationModal()

    track(event)
}

fun AnalyticsTracker.trackCelebrationModalButtonClicked() {
    val event = RewardsEvents.buttonClickedCelebrationModalClose()
    track(event)
}

fun AnalyticsTracker.trackProgressModalScreenLoaded() {
    val event = RewardsEvents.screenLoadedProgressModal()
    track(event)
}

fun AnalyticsTracker.trackProgressModelViewAllButtonClicked() {
    val event = RewardsEvents.buttonClickedProgressModalViewAll()
    track(event)
}

fun AnalyticsTracker.trackProgressToastScreenLoaded(actionRewarded: String, subDetail: String) {
    // The arguments go to screenLoadedProgressToast in the opposite order from this function's
    // parameters: subDetail first, then actionRewarded.
    val event = RewardsEvents.screenLoadedProgressToast(subDetail, actionRewarded)
    track(event)
}

fun AnalyticsTracker.trackProgressModalButtonClicked(detail: String) {
    // The detail value comes from the caller, and only these three keys are sent, with no
    // sub_detail.
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            EventsUpdatesAnalytics.Fields.PRODUCT_AREA to EventsUpdatesAnalytics.ProductArea.REWARDS,
            EventsUpdatesAnalytics.Fields.SCREEN_NAME to EventsUpdatesAnalytics.ScreenName.PROGRESS_MODAL,
            EventsUpdatesAnalytics.Fields.DETAIL to detail
        )
    )
    track(event)
}

/**
 * Tracks a button click on the celebration modal for a milestone reward.
 */
fun AnalyticsTracker.achievementsToMilestoneDictionary(
    detail: String,
    subDetail: String,
    milestoneRewardId: String
) {
    // This function has the same name as the top-level map builder, but it is an extension that
    // returns Unit and sends an event. Kotlin tells the two apart by the receiver and the
    // parameter list.
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            EventsUpdatesAnalytics.Fields.PRODUCT_AREA to EventsUpdatesAnalytics.ProductArea.REWARDS,
            EventsUpdatesAnalytics.Fields.SCREEN_NAME to EventsUpdatesAnalytics.ScreenName.CELEBRATION_MODAL,
            EventsUpdatesAnalytics.Fields.DETAIL to detail,
            EventsUpdatesAnalytics.Fields.SUB_DETAIL to subDetail,
            EventsUpdatesAnalytics.Fields.MILESTONE_REWARD_ID to milestoneRewardId
        )
    )
    track(event)
}
