/*
 * Renders CampaignProgress with three fixed integer arguments inside GenesisTheme, and is excluded
 * from generated coverage reports.
 */
package life.league.healthjourney.experience.presentation.campaigns.view

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun CampaignItemDetailsContent() {
    GenesisTheme {
        CampaignProgress(22, 2, 9)
    }
}
