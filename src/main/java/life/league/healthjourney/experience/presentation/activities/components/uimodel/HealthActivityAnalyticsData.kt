/*
 * Holds one health activity and its campaign as flat strings and integers. Campaign fields,
 * activity type, status, goal and progress may be null, while the id, name, priority and detail
 * level must always be given.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

data class HealthActivityAnalyticsData(
    // Campaign specific
    val campaignName: String?,
    val campaignId: String?,
    val campaignType: String?,
    // Activity specific
    val activityId: String,
    val activityName: String,
    val activityType: String?,
    val activityStatus: String?,
    val activityPriority: String,
    val activityDetailLevel: String,
    val activityGoal: Int?,
    val activityCurrentProgress: Int?,
)
