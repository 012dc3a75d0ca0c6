/*
 * Holds the campaign fields and optional activity fields that the history tab click events send.
 */
package life.league.healthjourney.experience.analytics

internal data class HistoryTabItemAnalyticsData(
    val campaignName: String,
    val campaignId: String,
    val campaignType: String,
    val activityId: String? = null,
    val activityName: String? = null
)
