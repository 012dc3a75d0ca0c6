/*
 * Adapts the achievements content to the masonry custom-widget contract. It keeps the widget data
 * and analytics tracker given at construction and passes the data through when the host renders
 * the widget.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

internal class AchievementsCustomMasonryWidget(
    private val masonryCustomWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: ExperienceProgressTabAnalytics,
) : CustomWidgetUseCase {

    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        AchievementsWidgetContent(
            masonryCustomWidgetData = masonryCustomWidgetData,
            onActionButtonClicked = { deeplink ->
                deeplinkHandler(deeplink)
                analyticsTracker.trackViewAllAchievementsButtonClicked()
            }
        )
    }
}
