/*
 * Campaign fields for analytics; only the name is required.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.model

data class RewardsProgramAnalytics(
    val campaignName: String,
    val campaignId: String?,
    val campaignType: String?,
    val campaignStatus: String?
)
