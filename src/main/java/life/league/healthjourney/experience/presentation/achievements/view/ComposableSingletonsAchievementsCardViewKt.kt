/*
 * Holds one composable lambda that draws AchievementsCardView with a fixed list of three sample
 * achievements.
 */
package life.league.healthjourney.experience.presentation.achievements.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.presentation.achievements.models.AchievementUiModel

object ComposableSingletonsAchievementsCardViewKt {
  /**
   * Because it is a val in an object, the same lambda instance is reused each time it is
   * referenced.
   */
  internal val `lambda$892641217`: @Composable () -> Unit = {
    val preview = AchievementUiModel("All the Exercise", AchievementUiModel.Image("", ""))
    AchievementsCardView(achievements = listOf(
          preview,
          AchievementUiModel("Learning how to Create a Nursery", AchievementUiModel.Image("", "")),
          AchievementUiModel("Love is Love", AchievementUiModel.Image("", "")),
        ))
  }
}
