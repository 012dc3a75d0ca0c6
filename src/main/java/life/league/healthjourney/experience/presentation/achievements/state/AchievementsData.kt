/*
 * Internal pair of an achievements load state and a deeplink URL, the same two values that
 * UpdateAchievements carries.
 */
package life.league.healthjourney.experience.presentation.achievements.state

import life.league.core.observable.State
import life.league.healthjourney.experience.presentation.achievements.models.AchievementUiModel

internal data class AchievementsData(
    val achievementsState: State<List<AchievementUiModel>>,
    val deeplinkUrl: String
)
