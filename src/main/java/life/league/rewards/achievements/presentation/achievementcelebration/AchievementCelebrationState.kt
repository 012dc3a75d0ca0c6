/*
 * Immutable holder for the achievement list that the celebration view renders.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import life.league.rewards.achievements.data.model.AchievementDetail

data class AchievementCelebrationState(
    val achievements: List<AchievementDetail>
)
