/*
 * Previews the campaign overview status badge in two states, each wrapped in GenesisTheme with
 * whichever theme the caller passes, so one preview function can be shown under several themes.
 */
package life.league.healthjourney.campaignoverview.components.statusbadge

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewCampaignOverviewStatusBadgeViewInfo(
  theme: GDSTheme
) {
  // Wrapping the view in GenesisTheme applies the passed theme to the badge.
  GenesisTheme(
    theme = theme,
    content = {
      CampaignOverviewStatusBadgeView(
        campaignOverviewStatusBadgeUiModel = CampaignOverviewStatusBadgeUiModel(
          label = "Health Program",
          status = GenesisStatus.Info,
          showLight = false,
        )
      )
    }
  )
}


@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewCampaignOverviewStatusBadgeViewSuccess(
  theme: GDSTheme
) {
  // Unlike the info preview, this one sets showLight to true, so the badge is shown with its icon.
  GenesisTheme(
    theme = theme,
    content = {
      CampaignOverviewStatusBadgeView(
        campaignOverviewStatusBadgeUiModel = CampaignOverviewStatusBadgeUiModel(
          label = "Completed Dec. 15, 2025",
          status = GenesisStatus.Success,
          showLight = true,
        )
      )
    }
  )
}
