/*
 * Shows the care library home as a server-driven Masonry screen whose root node id comes from a
 * use case, with an optional top bar above it. A title state starts from a string resource and is
 * replaced whenever the Masonry content fires a setTitle action. Deeplink and search actions are
 * both forwarded to the caller's handleDeeplink callback, so navigation is left to the host.
 */
package life.league.healthjourney.carelibrary.home.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.healthjourney.carelibrary.CareLibrary
import life.league.healthjourney.carelibrary.R
import life.league.healthjourney.carelibrary.components.searchField.masonry2.SearchNewScreenAction
import life.league.healthjourney.core.masonry.JourneyMasonryScreen
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonrySetTitleAction

@Composable
fun CareLibraryHomeScreen(
    modifier: Modifier = Modifier,
    showTopBar: Boolean = false,
    onBack: () -> Unit = {},
    handleDeeplink: (String) -> Unit,
) {
    val initialRootId = CareLibrary.component.useCaseModule
        .provideFetchCareLibraryHomeMasonryRootIdConfigUseCase()
        .invoke()

    val defaultTitle = stringResource(R.string.care_library_home_screen_title)
    // Remembered without keys, so the resource string only seeds the first value; setTitle actions
    // then overwrite it, and the new value survives recomposition.
    val title = remember { mutableStateOf(defaultTitle) }
    Column {
        if (showTopBar) {
            GenesisTopAppBar(
                titleText = title.value,
                leftAction = { onBack() },
            )
        }
        JourneyMasonryScreen(
            configKey = initialRootId,
            leagueUiServices = CareLibrary.component.uiServices,
            onControllerReady = { controller ->
                controller.actionController.apply {
                    // Actions are matched by namespace plus type, so these handlers fire only for
                    // actions the content tags with care_library_explore or care_library_search.
                    register(
                        namespace = "care_library_explore",
                        type = "setTitle",
                        action = MasonrySetTitleAction { title.value = it.title },
                    )
                    register(
                        namespace = "care_library_explore",
                        type = "DEEPLINK",
                        action = MasonryDeeplinkAction { handleDeeplink(it.url) },
                    )
                    // Search goes to the same handleDeeplink callback as DEEPLINK, so the host
                    // receives both.
                    register(
                        namespace = "care_library_search",
                        type = "SEARCH",
                        action = SearchNewScreenAction(handleDeeplink),
                    )
                }
            },
            modifier = modifier,
        )
    }
}
