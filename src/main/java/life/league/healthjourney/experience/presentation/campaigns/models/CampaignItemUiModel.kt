/*
 * Holds one campaign's display data: its identity, optional type, progress counts and the optional
 * next activity to show.
 */
package life.league.healthjourney.experience.presentation.campaigns.models

import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel

data class CampaignItemUiModel(
    val id: String,
    val name: String,
    val type: String?,
    val completedActivitiesProgress: Int,
    val numOfCompletedActivities: Int,
    val totalActivities: Int,
    val nextActivity: HealthActivityUiModel?,
)
