/*
 * Shows the details of one lab result. The deeplink's last path segment becomes the result id, and
 * the details root node ID comes from an optional settings provider. Both are handed to the shared
 * Masonry screen. When no root node ID is available, the screen logs an error once and shows the
 * host's error UI instead.
 */
package life.league.dashboard.labs.resultdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.ui.LeagueScreenContext
import life.league.core.util.Log
import life.league.dashboard.labs.Labs
import life.league.dashboard.labs.core.LabsMasonryScreen
import life.league.dashboard.labs.core.labsContentPadding
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.network.parameters.MasonryRemoteParameters

@Composable
private fun LabsResultDetailsMasonryScreen(
    masonryRootNodeId: String?,
    id: String?,
    services: LeagueUiServices,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Only the root node ID decides the branch here; a missing result id still renders Masonry,
    // just without an id parameter.
    when {
        masonryRootNodeId == null -> {
            // Keyed on Unit, so the error is logged once when this branch enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                Log.e(
                    "LabResultDetailsScreen",
                    "Masonry root node ID for lab result details screen is not provided."
                )
            }
            // If the host supplies no errorUiProvider, nothing is drawn in this case.
            services.errorUiProvider?.invoke(
                LeagueErrorContext.create(
                    IllegalStateException("Masonry root node ID for lab result details screen is not provided.")
                ), modifier.fillMaxSize()
            )
        }

        else -> LabsMasonryScreen(
            configKey = masonryRootNodeId,
            leagueUiServices = services,
            modifier = modifier,
            parameters = MasonryRemoteParameters(
                HashMap<String, Any>().apply {
                    // A null or blank id leaves the map empty rather than sending an empty id
                    // value.
                    if (!id.isNullOrBlank()) this["id"] = id
                }
            ),
            padding = paddingValues,
        )
    }
}

@Composable
fun LabsResultDetailsScreen(screenContext: LeagueScreenContext, modifier: Modifier = Modifier) {
    val labsSettings = Labs.component.labsSettings
    // The result id is the last path segment of the deeplink
    val id = remember(screenContext.deeplink) { screenContext.deeplink?.lastPathSegment }
    GenesisTheme {
        // Either the provider or its result may be null, and both cases take the error branch
        // above.
        val masonryRootNodeId = labsSettings.masonrySettings.masonryRootNodeIds.resultDetailsPageRootNodeId?.invoke()
        LabsResultDetailsMasonryScreen(
            masonryRootNodeId = masonryRootNodeId,
            id = id,
            services = Labs.component.leagueUiServices,
            paddingValues = labsContentPadding(),
            modifier = modifier,
        )
    }
}
