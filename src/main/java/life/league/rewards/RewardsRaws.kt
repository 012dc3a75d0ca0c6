/*
 * Raw resource IDs for the three achievement animations; Rewards.initialize supplies library
 * defaults when none are given.
 */
package life.league.rewards

import androidx.annotation.RawRes

data class RewardsRaws(
    @RawRes val achievementCelebrationAnimation: Int,
    @RawRes val achievementConfettiUpAnimation: Int,
    @RawRes val achievementSparkAnimation: Int,
)
