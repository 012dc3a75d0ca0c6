/*
 * Wraps an empty GenesisTheme block, so this composable emits no content, and it is excluded from
 * coverage reports.
 */
package life.league.healthjourney.experience.presentation.campaigns.view

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewCampaignsListContent() {
    GenesisTheme {
    }
}
