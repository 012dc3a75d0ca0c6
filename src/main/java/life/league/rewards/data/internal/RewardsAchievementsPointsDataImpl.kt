package life.league.rewards.data.internal

import life.league.rewards.achievements.data.external.AchievementsPointsData
import life.league.rewards.data.RewardsAchievementsPointsData

class RewardsAchievementsPointsDataImpl(private val achievementsPointsData: AchievementsPointsData) :
    RewardsAchievementsPointsData {

    /**
     * Passes the balance Result through as a Float, including any failure from
     * achievementsPointsData.
     */
    override suspend fun getPointsBalance(): Result<Float> {
        return achievementsPointsData.getPointsBalance().map { it.toFloat() }
    }
}
