/*
 * Shows a privacy policy whose content comes from a Masonry driver built from state.configKey,
 * inside a scaffold that has no title and no scrolling of its own. The driver's controller gets a
 * deeplink action, a richtext renderer, a consentManagement renderer and an error action. The
 * deeplink action and both renderers receive onDeeplinkClick, and the deeplink action hands it
 * only the payload URL. Driver errors are logged only for root nodes.
 */
package life.league.albertahealth.features.privacypolicy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.albertahealth.features.privacypolicy.renderer.ConsentManagementRenderer
import life.league.albertahealth.features.privacypolicy.renderer.RichTextRenderer
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffold
import life.league.core.util.Log
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen

private const val TAG = "PrivacyPolicyScreen"

@Composable
fun PrivacyPolicyScreen(
    modifier: Modifier = Modifier,
    state: PrivacyPolicyViewModel.State,
    onBackClick: () -> Unit,
    onDeeplinkClick: (String) -> Unit,
) {
    val driver = rememberPrivacyPolicyDriver(state, onDeeplinkClick)

    Column(modifier = modifier) {
        // onBackClick is passed only when state.isCancelable is true, otherwise null.
        AlbertaHealthScaffold(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
            title = "",
            onBackClick = if (state.isCancelable) onBackClick else null,
            isScrollable = false,
            content = { renderPrivacyPolicyBody(driver) },
        )
    }
}

@Composable
private fun renderPrivacyPolicyBody(driver: MasonryDriver<String>) {
    Column(
        modifier =
            Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one,
            ),
    ) {
        // weight(1f) gives MasonryScreen the height left over in the padded Column.
        MasonryScreen(
            driver = driver,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun rememberPrivacyPolicyDriver(
    state: PrivacyPolicyViewModel.State,
    onDeeplinkClick: (String) -> Unit,
): MasonryDriver<String> {
    // remember has no keys, so the driver and its registrations keep the configKey and
    // onDeeplinkClick from the first composition, and later values are ignored.
    return remember {
        masonryDriverFactory(
            MasonryDriverFactoryParams(
                configKey = state.configKey,
                masonryVersion = "2.0",
            ),
        ).apply {
            controller().actionController.register(
                "default",
                "DEEPLINK",
                MasonryDeeplinkAction { handleDeeplink(onDeeplinkClick, it) },
            )
            controller().rendererController.register(
                "default",
                "richtext",
                RichTextRenderer(onDeeplinkClick),
            )
            // Unlike the other registrations, this renderer is keyed by "telus_abhealth" rather
            // than "default".
            controller().rendererController.register(
                "telus_abhealth",
                "consentManagement",
                ConsentManagementRenderer(onDeeplinkClick),
            )
            controller().actionController.register(
                "default",
                "masonry_error_type",
                MasonryErrorAction(::handleDriverError),
            )
        }
    }
}

private fun handleDeeplink(
    onDeeplinkClick: (String) -> Unit,
    payload: MasonryDeeplinkAction.Payload,
) {
    onDeeplinkClick(payload.url)
}

private fun handleDriverError(payload: MasonryErrorAction.Payload) {
    // Errors on non-root nodes are dropped without logging.
    if (payload.isRoot) {
        Log.e(
            TAG,
            "Failed to load the async function on the widget with isRoot{${payload.isRoot}} id{${payload.nodeId}} and type{${payload.nodeType}}",
        )
    }
}
