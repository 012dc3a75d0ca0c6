/*
 * Sends history screen click events through AnalyticsTracker under the event name "button
 * clicked". Each function takes a HistoryAnalyticsData and lays its fields into a property map
 * with a shared product area and screen name. The detail value tells campaign clicks apart from
 * activity clicks. The activity variant adds activity fields plus nested resource and content
 * maps. The campaign variant sends only top-level campaign fields.
 */
@file:JvmName("HistoryAnalyticsDataKt")

package life.league.healthjourney.history.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * When absent, the top-level activity id and name are sent as null. Inside the resource and
 * content maps, a missing id or name becomes an empty string instead. For example,
 * activityContentfulId = null with activityName = "Walk" gives content id "" and name "Walk". The
 * resource map repeats the campaign fields under linked_ keys, with campaignType as
 * linked_object_type.
 */
fun AnalyticsTracker.trackHistoryActivityItemClicked(data: HistoryAnalyticsData) =
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to HistoryAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                "screen_name" to HistoryAnalyticsConstants.SCREEN_NAME,
                "detail" to HistoryAnalyticsConstants.Parameters.VIEW_HEALTH_CAMPAIGN_ACTIVITY,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_NAME to data.campaignName,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ID to data.campaignId,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_TYPE to data.campaignType,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_STATUS to data.status,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_LINKED_TYPE to data.linkedType,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ACTIVITY_ID to data.activityId,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ACTIVITY_NAME to data.activityName,
                HistoryAnalyticsConstants.Parameters.RESOURCE to
                    mapOf(
                        "id" to (data.activityContentfulId ?: ""),
                        "status" to data.status,
                        "linked_type" to data.linkedType,
                        "name" to (data.activityName ?: ""),
                        "linked_id" to data.campaignId,
                        "linked_name" to data.campaignName,
                        "linked_object_type" to data.campaignType,
                    ),
                HistoryAnalyticsConstants.Parameters.CONTENT to
                    mapOf(
                        "id" to (data.activityContentfulId ?: ""),
                        "name" to (data.activityName ?: ""),
                        "system" to HistoryAnalyticsConstants.Parameters.SYSTEM_CONTENTFUL
                    )
            )
        )
    )

/**
 * Sends the same base fields as the activity event, but with detail VIEW_HEALTH_CAMPAIGN. It
 * ignores any activity fields set in data.
 */
fun AnalyticsTracker.trackHistoryCampaignItemClicked(data: HistoryAnalyticsData) =
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to HistoryAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                "screen_name" to HistoryAnalyticsConstants.SCREEN_NAME,
                "detail" to HistoryAnalyticsConstants.Parameters.VIEW_HEALTH_CAMPAIGN,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_NAME to data.campaignName,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ID to data.campaignId,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_TYPE to data.campaignType,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_STATUS to data.status,
                HistoryAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_LINKED_TYPE to data.linkedType
            )
        )
    )
