package life.league.albertahealth.application

import life.league.aboutme.data.AboutMePointsData
import life.league.healthjourney.experience.contract.model.ExperiencePointsData
import life.league.rewards.data.RewardsAchievementsPointsData

/**
 * The points balance that About me and the journey's header show: the rewards points balance that the redeem screen
 * shows.
 */
class RewardsPointsData(
    private val rewardsAchievementsPointsData: RewardsAchievementsPointsData
) : AboutMePointsData, ExperiencePointsData {

    override suspend fun getPointsBalance(): Result<Int> =
        rewardsAchievementsPointsData.getPointsBalance().map { it.toInt() }
}
