/*
 * Declares the achievement sync calls, with or without points and tokens, and a completion flow
 * that may be null.
 */
package life.league.rewards.core.contracts

import kotlinx.coroutines.flow.Flow
import life.league.rewards.core.model.UserAchievementContract

interface RewardsFetchAndSyncAchievementsContract {
    fun fetchAndSyncAchievements()
    fun fetchAndSyncAchievements(points: Int, tokens: Int)
    fun observeActivityCompletion(): Flow<UserAchievementContract>?
}
