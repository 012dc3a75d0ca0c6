/*
 * Wraps the list of health campaign UI models for rewards progress.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.model

data class RewardsProgramProgressUIModel(
    val campaigns: List<HealthCampaignUIModel>
)
