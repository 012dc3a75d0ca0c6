/*
 * Adds extension functions on AnalyticsTracker that report taps on history tab items, taking their
 * fields from a HistoryTabItemAnalyticsData. Both send a button clicked event for the history
 * screen, and they differ only in the detail value and in whether activity fields are included.
 */
package life.league.healthjourney.experience.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Sends the campaign fields plus activityId and activityName; because those two default to null in
 * the data class, the map can hold null values for them.
 */
internal fun AnalyticsTracker.trackHistoryActivityItemClicked(data: HistoryTabItemAnalyticsData) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_HISTORY,
                "detail" to ExperienceAnalyticsConstants.Parameters.VIEW_HEALTH_CAMPAIGN_ACTIVITY,
                ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_NAME to data.campaignName,
                ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ID to data.campaignId,
                ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_TYPE to data.campaignType,
                ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ACTIVITY_ID to data.activityId,
                ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ACTIVITY_NAME to data.activityName
            )
        )
    )
}

/**
 * Ignores any activity fields on data and sends only campaign name, id and type with the view
 * health campaign detail.
 */
internal fun AnalyticsTracker.trackHistoryCampaignItemClicked(data: HistoryTabItemAnalyticsData) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_HISTORY,
                "detail" to ExperienceAnalyticsConstants.Parameters.VIEW_HEALTH_CAMPAIGN,
                ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_NAME to data.campaignName,
                ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ID to data.campaignId,
                ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_TYPE to data.campaignType
            )
        )
    )
}
