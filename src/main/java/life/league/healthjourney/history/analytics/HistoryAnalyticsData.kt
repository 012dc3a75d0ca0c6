/*
 * Carries the campaign fields and optional activity fields that the history click-tracking
 * functions copy into event properties.
 */
package life.league.healthjourney.history.analytics

data class HistoryAnalyticsData(
    val campaignName: String,
    val campaignId: String,
    val campaignType: String,
    val status: String,
    val linkedType: String,
    val activityId: String? = null,
    val activityName: String? = null,
    val activityContentfulId: String? = null,
)
