/*
 * Actions for the achievements screen: one requests a load with a message type and string
 * parameters, and the other delivers a loaded state plus a view-all deeplink.
 */
package life.league.healthjourney.experience.presentation.achievements.state

import life.league.core.observable.State
import life.league.healthjourney.experience.presentation.achievements.models.AchievementUiModel

sealed interface AchievementsAction {
    data class LoadAchievements(val messageType: String, val params: Map<String, String>): AchievementsAction
    data class UpdateAchievements(
        val achievementsState: State<List<AchievementUiModel>>,
        val viewAllAchievementsDeeplink: String
    ): AchievementsAction
}
