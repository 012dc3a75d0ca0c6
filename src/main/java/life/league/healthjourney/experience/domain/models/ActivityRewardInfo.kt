/*
 * Pairs a reward type with its available amount and an optional earned amount.
 */
package life.league.healthjourney.experience.domain.models

data class ActivityRewardInfo(
    val type: String,
    val available: Int,
    val earned: Int?,
)
