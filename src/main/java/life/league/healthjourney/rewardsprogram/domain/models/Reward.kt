/*
 * Pairs earned and available integer reward values with required display text and an optional
 * icon.
 */
package life.league.healthjourney.rewardsprogram.domain.models

data class Reward(
    val availableValue: Int,
    val earnedValue: Int,
    val iconUrl: String?,
    val text: String,
)
