/*
 * Shows a top app bar above a masonry-driven content area and lets that content set the bar's
 * title. The root config id comes from the care library use case module and is used as the masonry
 * config key. Once the masonry controller is ready, a setTitle action is registered under the
 * care_library_self_enrolled_campaigns namespace. Its payload title is written into state held by
 * the outer screen, and that state drives the bar.
 */
package life.league.healthjourney.carelibrary.selfenrolledcampaigns.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import life.league.core.commonservices.LeagueUiServices
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.healthjourney.carelibrary.di.modules.CareLibraryUseCaseModule
import life.league.healthjourney.core.masonry.JourneyMasonryScreen
import life.league.masonry.engine.action.MasonrySetTitleAction
import androidx.navigation.NavController

@Composable
private fun CareLibrarySelfEnrolledCampaignsMasonryScreen(
    rootUiId: String,
    uiServices: LeagueUiServices,
    onTitleChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    JourneyMasonryScreen(
        configKey = rootUiId,
        leagueUiServices = uiServices,
        modifier = modifier,
        onControllerReady = { controller ->
            // Lets the masonry content update the top bar title
            controller.actionController.register(
                "care_library_self_enrolled_campaigns",
                "setTitle",
                MasonrySetTitleAction { payload -> onTitleChanged(payload.title) },
            )
        },
    )
}

@Composable
fun CareLibrarySelfEnrolledCampaignsScreen(
    leagueUiServices: LeagueUiServices,
    navHostController: NavController?,
    careLibraryUseCaseModule: CareLibraryUseCaseModule,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Starts empty, so the bar has no title until the masonry content dispatches setTitle.
        // Assigning it recomposes the bar; remember keeps it across recompositions but not across
        // configuration changes.
        var title by remember { mutableStateOf("") }

        // With a null navHostController the safe call skips popBackStack(), so the left action has no effect.
        GenesisTopAppBar(
            titleText = title,
            leftAction = { navHostController?.popBackStack() },
        )

        // The use case is fetched and invoked again on each recomposition of this Column, since
        // its result is not remembered. weight(1f) gives the masonry area all the height left
        // below the top bar.
        CareLibrarySelfEnrolledCampaignsMasonryScreen(
            rootUiId = careLibraryUseCaseModule
                .provideFetchCareLibrarySelfEnrolledCampaignsMasonryRootIdConfigUseCase()
                .invoke(),
            uiServices = leagueUiServices,
            onTitleChanged = { title = it },
            modifier = Modifier.weight(1f),
        )
    }
}
