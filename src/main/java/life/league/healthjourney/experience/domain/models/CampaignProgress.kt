/*
 * Holds a campaign's completed and total activity counts plus a progress value.
 */
package life.league.healthjourney.experience.domain.models

data class CampaignProgress(
    val completedActivitiesProgress: Int,
    val numOfCompletedActivities: Int,
    val totalActivities: Int,
)
