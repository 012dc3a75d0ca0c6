/*
 * Shows the campaign overview header under the given GenesisTheme, using sample data with a
 * heading long enough to wrap, an image with alt text and a badge.
 */
package life.league.healthjourney.campaignoverview.components.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewCampaignOverviewHeaderView(
    theme: GDSTheme,
) = GenesisTheme(
    theme = theme,
) {
    CampaignOverviewHeaderView(
        campaignOverviewHeaderUiModel = CampaignOverviewHeaderUiModel(
            heading = "Challenge Name with a long name that wraps to the next line",
            imageUrl = "https://example.com/image.jpg",
            imageAltText = "Image alt text",
            badge = CampaignOverviewHeaderUiModel.Badge(
                body = "Solo Challenge",
                imageUrl = "https://example.com/image.jpg",
                backgroundColor = "\$decorativeBrandPrimaryDefault"
            )
        )
    )
}
