/*
 * Two previews render CampaignOverviewProgressView in the supplied theme. Each fills only one of
 * the model's two optional parts, so each part of the view can be seen on its own: the first shows
 * only the caption and bar, and the second shows only the row of detail texts.
 */
package life.league.healthjourney.campaignoverview.components.progress

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewCampaignOverviewProgressView(theme: GDSTheme) {
    // The view reads spacing and colors from GenesisTheme, so it is wrapped in the chosen theme
    // here.
    GenesisTheme(theme) {
        // progressBar is set and activityAndPointDetails stays null, so the detail row is skipped.
        CampaignOverviewProgressView(
            campaignOverviewProgressUiModel = CampaignOverviewProgressUiModel(
                progressBar = CampaignOverviewProgressUiModel.ProgressBar(
                    currentText = "7 of 10 activities completed",
                    progress = 25
                )
            )
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewCampaignOverviewProgressActivityAndPointsView(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Two detail entries with a null progressBar give a row of two body texts with one
        // separator between them and no caption or bar.
        CampaignOverviewProgressView(
            campaignOverviewProgressUiModel = CampaignOverviewProgressUiModel(
                activityAndPointDetails = listOf(
                    CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails(
                        body = "7 Activities",
                        image = "https://example.com/image.jpg",
                        imageAltText = ""
                    ),
                    CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails(
                        body = "Earn x points",
                        image = "https://example.com/image.jpg",
                        imageAltText = ""
                    )
                )
            )
        )
    }
}
