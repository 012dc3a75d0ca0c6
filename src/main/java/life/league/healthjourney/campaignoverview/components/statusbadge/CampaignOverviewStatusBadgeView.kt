/*
 * Centres a GenesisStatusBadge across the full available width, passing the model's label and
 * status through unchanged and feeding showLight into showIcon.
 */
package life.league.healthjourney.campaignoverview.components.statusbadge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.component.status.badge.GenesisStatusBadge

@Composable
fun CampaignOverviewStatusBadgeView(
  campaignOverviewStatusBadgeUiModel: CampaignOverviewStatusBadgeUiModel,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier applies only to this Box, with fillMaxWidth added after it.
  Box(
    modifier = modifier
      .fillMaxWidth(),
    contentAlignment = Alignment.Center
  ) {
    // A fresh Modifier carries only the test tag, so tests can find the badge itself.
    GenesisStatusBadge(
      status = campaignOverviewStatusBadgeUiModel.status,
      label = campaignOverviewStatusBadgeUiModel.label,
      showIcon = campaignOverviewStatusBadgeUiModel.showLight,
      modifier = Modifier.testTag(CampaignOverviewStatusBadgeViewTestTags.STATUS_BADGE)
    )
  }
}
