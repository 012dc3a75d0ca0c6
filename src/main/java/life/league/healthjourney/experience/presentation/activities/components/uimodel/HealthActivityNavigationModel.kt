/*
 * Identifies one activity for navigation; campaign id and type may be absent.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

data class HealthActivityNavigationModel(
    val activityId: String,
    val activityType: String,
    val campaignId: String?,
    val campaignType: String?,
)
