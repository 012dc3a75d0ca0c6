/*
 * Holds a user's achievement categories with reward points and tokens, and flattens those
 * categories into one list of all achievements or of completed ones. Both lists are rebuilt from
 * the categories on every read.
 */
package life.league.rewards.achievements.domain.model

import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.data.model.Category
import life.league.rewards.core.model.UserAchievementContract

data class UserAchievement(
    val achievementCategories: List<Category>,
    val rewardPoints: Int = 0,
    val rewardTokens: Int = 0
) : UserAchievementContract {
    /**
     * A new list is built on each access, keeping category order, so the first category's
     * achievements come first.
     */
    val allCategoryAchievements: List<AchievementDetail>
        get() = achievementCategories.flatMapTo(mutableListOf()) { it.allAchievements }

    // get all the completed achievements
    val allCompletedAchievements: List<AchievementDetail>
        get() = achievementCategories.flatMapTo(mutableListOf()) { it.completed.orEmpty() }
}
