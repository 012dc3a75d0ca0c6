/*
 * Shows a top app bar above server-driven Masonry content for one journey node, with the bar's
 * title set by that content. The screen keeps the title in remembered state and passes a setter
 * for it down. The private content builds a Masonry driver, registers handlers for deeplink and
 * title actions on it, and hands it to MasonryScreen for rendering.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonrySetTitleAction
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.network.parameters.MasonryRemoteParameters

@Composable
fun JourneyActivitiesListScreen(
    nodeId: String,
    version: String,
    onNavigateUpIconClicked: () -> Unit,
    handleDeepLink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts empty, so the bar shows no text until the content sends a setTitle action; writing
    // this state recomposes the bar with the new title.
    val title = remember {
        mutableStateOf("")
    }

    Column(modifier = modifier) {

        GenesisTopAppBar(titleText = title.value, leftAction = onNavigateUpIconClicked)

        // The bound extension reference lets the content write the title as a plain (String) ->
        // Unit without knowing about MutableState.
        JourneyActivitiesListScreenMasonryContent(
            nodeId = nodeId,
            version = version,
            handleDeepLink = handleDeepLink,
            handleSetTitle = title::setAvailableTitle
        )
    }
}

@Composable
private fun JourneyActivitiesListScreenMasonryContent(
    nodeId: String,
    version: String,
    handleDeepLink: (String) -> Unit,
    handleSetTitle: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so the driver is built once and kept while this composable stays in
    // the composition. Later changes to nodeId, version or the two handlers do not rebuild it, and
    // the handlers captured here stay the ones first passed in.
    val driver = remember {
        val analytics =
            MasonryDefaultAnalytics(nodeId, "health journey", "health journey activities")

        // The version is sent to the remote API under the "version" key, next to the node id used
        // as the config key.
        val networkParameters = MasonryRemoteParameters(
            hashMapOf<String, Any>("version" to version)
        )

        val driver: MasonryDriver<String> = masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = nodeId,
                analytics = analytics,
                masonryVersion = "2.0",
                apiParams = networkParameters
            )
        )

        // Both handlers share the "journey_activities" registration scope; a DEEPLINK action
        // forwards only the payload's url to the caller.
        driver.controller().actionController.register(
            "journey_activities",
            "DEEPLINK",
            MasonryDeeplinkAction { actionPayload -> handleDeepLink(actionPayload.url) }
        )

        driver.controller().actionController.register(
            "journey_activities",
            "setTitle",
            MasonrySetTitleAction { payload -> handleSetTitle(payload.title) }
        )

        driver
    }

    MasonryScreen(
        driver = driver,
        modifier = modifier
    )
}

/**
 * Written as an extension so that title::setAvailableTitle fits the (String) -> Unit parameter
 * expected by the content.
 */
private fun MutableState<String>.setAvailableTitle(availableTitle: String) {
    value = availableTitle
}
