/*
 * Keeps one composable lambda, created once with this object, that draws the achievements loading
 * placeholder card.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsLoadingCardView

internal object ComposableSingletonsAchievementsCustomMasonryWidgetKt {
    internal val loadingCard: @Composable () -> Unit = {
        AchievementsLoadingCardView()
    }
}
