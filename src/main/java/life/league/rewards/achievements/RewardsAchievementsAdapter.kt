/*
 * Hands callers the achievements views and points data built during initialization through plain
 * getters, returning the same instances on each call.
 */
package life.league.rewards.achievements

import life.league.rewards.achievements.data.external.AchievementsPointsData

class RewardsAchievementsAdapter(
    private val views: RewardsAchievementsViews,
    private val achievementsPointsData: AchievementsPointsData,
) {

    fun getAchievementsPointsData(): AchievementsPointsData {
        return achievementsPointsData
    }

    fun getViews(): RewardsAchievementsViews {
        return views
    }
}
