/*
 * Immutable screen state for the achievements list: a load State of UI models and the view-all
 * deeplink. DEFAULT starts Uninitialized with an empty deeplink until an UpdateAchievements action
 * supplies one.
 */
package life.league.healthjourney.experience.presentation.achievements.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.experience.presentation.achievements.models.AchievementUiModel

data class AchievementsState(
    val achievements: State<List<AchievementUiModel>>,
    val viewAllAchievementsDeeplink: String
) {
    companion object {
        val DEFAULT = AchievementsState(
            achievements = Uninitialized(),
            viewAllAchievementsDeeplink = ""
        )
    }
}
