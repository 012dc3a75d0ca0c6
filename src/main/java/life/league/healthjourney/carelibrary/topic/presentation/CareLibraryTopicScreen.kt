/*
 * Stacks a top bar with only a back action above Masonry-driven content for one tag. The content
 * driver is built once with a config key and the tag as a remote parameter. It registers a
 * DEEPLINK action for "care_library_topic" that passes the action's url to handleDeeplink, which
 * the hosting fragment turns into navigation.
 */
package life.league.healthjourney.carelibrary.topic.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters

@Composable
fun CareLibraryTopicScreen(
    tag: String,
    onNavigateUpIconClicked: () -> Unit,
    handleDeeplink: (route: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The empty title lambda leaves the bar without text, so it shows only the left back
        // action.
        GenesisTopAppBar(
            title = {},
            leftAction = onNavigateUpIconClicked
        )
        CareLibraryTopicScreenMasonryContent(tag, handleDeeplink = handleDeeplink)
    }
}

@Composable
private fun CareLibraryTopicScreenMasonryContent(
    tag: String,
    modifier: Modifier = Modifier,
    handleDeeplink: (String) -> Unit,
) {
    // remember has no keys, so the driver and its registered action are created once. A later tag
    // or handleDeeplink value does not rebuild them, and the first captured callback stays in use.
    val driver = remember {
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = CONFIG_KEY,
                masonryVersion = "2.0",
                apiParams = MasonryRemoteParameters(hashMapOf<String, Any>("tag" to tag))
            )
        ).apply {
            // Registering inside the remember block ties the action to this driver instance, so it
            // is registered only once.
            controller().actionController.register(
                "care_library_topic",
                "DEEPLINK",
                MasonryDeeplinkAction { handleDeeplink(it.url) }
            )
        }
    }

    MasonryScreen(driver, modifier)
}
/**
 * The escaped dollar sign keeps a literal "$" in the key instead of starting a string template.
 */
private const val CONFIG_KEY = "careLibrary\$topicPage"
