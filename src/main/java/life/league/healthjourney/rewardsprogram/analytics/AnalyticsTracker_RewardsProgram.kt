/*
 * Sends rewards program analytics events through extension functions on AnalyticsTracker. Most of
 * them build a typed ProgramEvents event and pass it to track. The last two build a raw "button
 * clicked" event from the field constants in RewardsProgramAnalytics. A null id, name or status
 * becomes an empty string before sending, so every event field is a non-null string.
 */
package life.league.healthjourney.rewardsprogram.analytics

import life.league.analytics.ProgramEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.rewardsprogram.RewardsProgramConstants.SCREEN_NAME_TAB_DETAIL_OVERVIEW
import life.league.healthjourney.rewardsprogram.analytics.RewardsProgramAnalytics.Detail.VIEW_ALL_ACTIVITIES
import life.league.healthjourney.rewardsprogram.analytics.RewardsProgramAnalytics.Fields.DETAIL
import life.league.healthjourney.rewardsprogram.analytics.RewardsProgramAnalytics.Fields.PRODUCT_AREA
import life.league.healthjourney.rewardsprogram.analytics.RewardsProgramAnalytics.Fields.SCREEN_NAME
import life.league.healthjourney.rewardsprogram.analytics.RewardsProgramAnalytics.Fields.SUB_PRODUCT_AREA
import life.league.healthjourney.rewardsprogram.analytics.RewardsProgramAnalytics.ProductArea.HEALTH_JOURNEY
import life.league.healthjourney.rewardsprogram.analytics.RewardsProgramAnalytics.SubProductArea.REWARDS_PROGRAMS

internal fun AnalyticsTracker.trackPageLoaded(
    screenName: String,
    campaignName: String,
    campaignId: String?,
    campaignStatus: String?
) {
    // Only the exact overview screen name selects the overview event. Any other value, including
    // the plain tab detail name, is reported as a progress screen load.
    if (screenName == SCREEN_NAME_TAB_DETAIL_OVERVIEW) {
        ProgramEvents.screenLoadedHealthCampaignDetailOverview(
            healthCampaignId = campaignId ?: "",
            healthCampaignName = campaignName,
            healthCampaignStatus = campaignStatus ?: ""
        ).run { track(this) }
    } else {
        ProgramEvents.screenLoadedHealthCampaignDetailProgress(
            healthCampaignId = campaignId ?: "",
            healthCampaignName = campaignName,
            healthCampaignStatus = campaignStatus ?: ""
        ).run { track(this) }
    }
}

/**
 * Unlike in the page and tab functions, campaignName is nullable here, so it also falls back to an
 * empty string.
 */
internal fun AnalyticsTracker.trackOnClickGroupCard(
    campaignId: String?,
    campaignName: String?,
    campaignStatus: String?
) {
    ProgramEvents.buttonClickedHealthCampaignDetailExpand(
        healthCampaignId = campaignId ?: "",
        healthCampaignName = campaignName ?: "",
        healthCampaignStatus = campaignStatus ?: "",
    ).run { track(this) }
}

internal fun AnalyticsTracker.trackOnClickNavigationTab(
    subDetail: String,
    campaignName: String,
    campaignId: String?,
    campaignStatus: String?
) {
    // The same subDetail value is sent as both contentId and subDetail.
    ProgramEvents.buttonClickedHealthCampaignDetailNavigateToRewardsTab(
        contentId = subDetail,
        subDetail = subDetail,
        healthCampaignId = campaignId ?: "",
        healthCampaignName = campaignName,
        healthCampaignStatus = campaignStatus ?: "",
    ).run { track(this) }
}

internal fun AnalyticsTracker.trackOnClickActivity(
    campaignActivityId: String?,
    campaignActivityName: String?,
    campaignActivityType: String?,
    campaignActivityStatus: String?
) {
    // The arguments are positional: the activity id comes first, two empty strings fill the second
    // and third parameters, then name, status and type follow in that order. Reordering them
    // changes which field each value lands in.
    ProgramEvents.buttonClickedHealthCampaignDetailProgressNavigateToActivitiesItem(
        campaignActivityId ?: "",
        "",
        "",
        campaignActivityName ?: "",
        campaignActivityStatus ?: "",
        campaignActivityType ?: "",
    ).run { track(this) }
}

internal fun AnalyticsTracker.trackOnClickViewAllActivities() {
    // Unlike the functions above, this builds the event map by hand and tags health journey,
    // reward programs, the overview screen name and the view all activities detail.
    AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            PRODUCT_AREA to HEALTH_JOURNEY,
            SUB_PRODUCT_AREA to REWARDS_PROGRAMS,
            SCREEN_NAME to SCREEN_NAME_TAB_DETAIL_OVERVIEW,
            DETAIL to VIEW_ALL_ACTIVITIES,
        )
    ).run { track(this) }
}

/**
 * Same shape as trackOnClickViewAllActivities but with no detail entry, so the event carries only
 * product area, sub product area and screen name.
 */
internal fun AnalyticsTracker.trackOnClickLinkOnRichText() {
    AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            PRODUCT_AREA to HEALTH_JOURNEY,
            SUB_PRODUCT_AREA to REWARDS_PROGRAMS,
            SCREEN_NAME to SCREEN_NAME_TAB_DETAIL_OVERVIEW,
        )
    ).run { track(this) }
}
