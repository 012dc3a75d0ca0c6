/*
 * Bridges the challenges content to the masonry custom-widget contract by turning its two kinds of
 * clicks into deeplinks for the host. A campaign click builds the challenge landing deeplink from
 * the campaign id, hands it to the host handler, and then logs the campaign's name, id and type. A
 * next-activity click goes through the shared health-activity navigation helper with the same
 * handler.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.challenges.navigation.ChallengesNavigation
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.healthjourney.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

internal class ChallengesCustomMasonryWidget(
    private val masonryCustomWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: ExperienceProgressTabAnalytics,
) : CustomWidgetUseCase {

    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        ChallengesWidgetContent(
            onActionButtonClicked = { campaign ->
                deeplinkHandler(
                    ChallengesNavigation.CHALLENGE_LANDING(campaign.id).toString()
                )
                analyticsTracker.trackProgramClicked(
                    campaignName = campaign.name,
                    campaignId = campaign.id,
                    campaignType = campaign.type
                )
            },
            onNextActivityClicked = { healthActivity ->
                navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            },
            masonryCustomWidgetData = masonryCustomWidgetData
        )
    }
}
