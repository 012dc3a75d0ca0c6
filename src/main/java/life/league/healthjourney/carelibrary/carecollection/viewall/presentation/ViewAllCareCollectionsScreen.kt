/*
 * Shows a screen with a top app bar above a Masonry-driven body whose content comes from a remote
 * configuration chosen by a fixed key and the caller's tag. The body builds one driver and
 * registers a deeplink action on its controller before rendering. Each deeplink URL is then passed
 * to the caller, who handles navigation.
 */
package life.league.healthjourney.carelibrary.carecollection.viewall.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.healthjourney.carelibrary.R
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * The backslashes keep each dollar sign literal instead of starting a Kotlin string template.
 */
private const val CONFIG_KEY = "core\$careLibrary\$viewAllCareCollections"

@Composable
fun ViewAllCareCollectionsScreen(
    tag: String,
    onNavigateUpIconClicked: () -> Unit,
    handleDeeplink: (deeplink: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        GenesisTopAppBar(
            title = { GenesisText(text = stringResource(id = R.string.view_all_care_collections_top_bar_title)) },
            leftAction = onNavigateUpIconClicked,
        )

        ViewAllCareCollectionsMasonryContent(
            tag = tag,
            handleDeeplink = handleDeeplink,
        )
    }
}

@Composable
private fun ViewAllCareCollectionsMasonryContent(
    tag: String,
    modifier: Modifier = Modifier,
    handleDeeplink: (deeplink: String) -> Unit,
) {
    // TODO Handle loading and error states.
    val driver = remember {
        // Because remember has no keys, the driver is built only once while this composable stays
        // in composition, along with the tag and handleDeeplink it captures; a later tag value
        // does not rebuild it.
        masonryDriverFactory(
            params = MasonryDriverFactoryParams(
                configKey = CONFIG_KEY,
                masonryVersion = "2.0",
                apiParams = MasonryRemoteParameters(parameters = hashMapOf<String, Any>("tag" to tag)),
            ),
        ).apply {
            // Intercept the Masonry deeplinks and route them through handleDeeplink
            controller().actionController.register(
                namespace = "care_library_topic_care_collections",
                type = "DEEPLINK",
                action = MasonryDeeplinkAction { payload -> handleDeeplink(payload.url) },
            )
        }
    }

    // Renders whatever the driver supplies, with the deeplink registration already in place.
    MasonryScreen(
        modifier = modifier,
        driver = driver,
    )
}
