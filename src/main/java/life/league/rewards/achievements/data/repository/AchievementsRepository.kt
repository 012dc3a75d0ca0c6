/*
 * Hands out the AchievementsAPI flows with flowOn applied, so the socket send and the callback
 * work run on the given dispatcher, IO unless another is passed in, while the collector keeps its
 * own context. Each call builds a new cold flow.
 */
package life.league.rewards.achievements.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import life.league.rewards.achievements.data.api.AchievementsAPI

class AchievementsRepository(
    private val api: AchievementsAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun fetchAllAchievements() =
        api.fetchAllAchievements().flowOn(this.dispatcher)

    fun fetchAchievementInfoOnCompletion() =
        api.fetchAchievementInfoOnCompletion().flowOn(this.dispatcher)

    fun fetchAchievementsProgress() =
        api.fetchAchievementsProgress().flowOn(this.dispatcher)

    fun fetchRecentlyEarnedAchievements() =
        api.fetchRecentlyEarnedAchievements().flowOn(this.dispatcher)
}
