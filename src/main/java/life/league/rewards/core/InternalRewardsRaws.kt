/*
 * Holds the resource ids of the three achievement animations.
 */
package life.league.rewards.core

data class InternalRewardsRaws(
    val achievementCelebrationAnimation: Int,
    val achievementConfettiUpAnimation: Int,
    val achievementSparkAnimation: Int,
)
