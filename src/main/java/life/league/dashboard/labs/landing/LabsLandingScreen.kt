/*
 * Renders the labs landing page. It reads the landing root node ID from the labs settings and
 * passes it to the shared Masonry screen inside the Genesis theme. The component's UI services and
 * the labs content padding go along with it.
 */
package life.league.dashboard.labs.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import life.league.core.commonservices.LeagueUiServices
import life.league.dashboard.labs.Labs
import life.league.dashboard.labs.core.LabsMasonryScreen
import life.league.dashboard.labs.core.labsContentPadding
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun LabsLandingScreen(modifier: Modifier = Modifier) {
    val labsSettings = Labs.component.labsSettings
    GenesisTheme {
        // Unlike the details page, this lookup is a plain call, so the landing screen has no
        // missing-ID branch.
        val masonryRootNodeId = labsSettings.masonrySettings.masonryRootNodeIds.landingPageRootNodeId()
        LabsMasonryLandingScreen(
            masonryRootNodeId = masonryRootNodeId,
            services = Labs.component.leagueUiServices,
            paddingValues = labsContentPadding(),
            modifier = modifier,
        )
    }
}

/**
 * This thin wrapper maps the root node ID onto the Masonry config key and passes no remote
 * parameters.
 */
@Composable
private fun LabsMasonryLandingScreen(
    masonryRootNodeId: String,
    services: LeagueUiServices,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    LabsMasonryScreen(
        configKey = masonryRootNodeId,
        leagueUiServices = services,
        modifier = modifier,
        padding = paddingValues
    )
}
