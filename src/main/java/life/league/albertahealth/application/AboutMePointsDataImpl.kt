package life.league.albertahealth.application

import life.league.aboutme.data.AboutMePointsData
import life.league.rewards.data.RewardsAchievementsPointsData

/** Implementation of [AboutMePointsData]: the rewards points balance that the redeem screen shows. */
class AboutMePointsDataImpl(
    private val rewardsAchievementsPointsData: RewardsAchievementsPointsData
) : AboutMePointsData {

    override suspend fun getPointsBalance(): Result<Int> =
        rewardsAchievementsPointsData.getPointsBalance().map { it.toInt() }
}
