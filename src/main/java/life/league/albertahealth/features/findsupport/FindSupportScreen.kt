/*
 * Shows the find-support Masonry page in a non-scrolling scaffold. The driver is built once per
 * composition. It always registers an error action that logs root failures, and it also registers
 * a DEEPLINK action that forwards each link's url to onDeeplinkClick when that callback is given.
 */
package life.league.albertahealth.features.findsupport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import life.league.albertahealth.R
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffold
import life.league.core.util.Log
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen

private const val TAG = "FindSupportScreen"
private const val MASONRY_CONFIG_KEY = "findSupport\$root"

@Composable
fun FindSupportScreen(
    onBackClick: () -> Unit,
    onDeeplinkClick: ((String) -> Unit)? = null,
) {
    // isScrollable is false here, unlike the scaffold in CareServicesScreen, which uses its
    // default.
    AlbertaHealthScaffold(
        title = stringResource(R.string.albertahealth_settings_find_support),
        onBackClick = onBackClick,
        isScrollable = false,
        content = {
            val masonryDriver = remember {
                // remember has no keys, so the onDeeplinkClick captured at first composition stays
                // in use even if a later recomposition passes a different lambda.
                MasonryErrorAction { payload ->
                    logFindSupportLoadFailure(payload)
                }.let { action ->
                    masonryDriverFactory(
                        params = MasonryDriverFactoryParams(
                            configKey = MASONRY_CONFIG_KEY,
                            masonryVersion = "2.0",
                        ),
                    ).apply {
                        controller().actionController
                            .register("default", "masonry_error_type", action)
                        // A DEEPLINK action is registered only when onDeeplinkClick is not null.
                        // With null, this screen registers no DEEPLINK action.
                        onDeeplinkClick?.let { onDeeplink ->
                            controller().actionController
                                .register("default", "DEEPLINK", MasonryDeeplinkAction { data -> onDeeplink(data.url) })
                        }
                    }
                }
            }
            MasonryScreen(
                driver = masonryDriver,
            )
        },
    )
}

/**
 * Only root-node failures are logged, so a payload with isRoot false is dropped without output.
 */
private fun logFindSupportLoadFailure(payload: MasonryErrorAction.Payload) {
    if (payload.isRoot) {
        Log.e(
            TAG,
            "Failed to load Help Center content: isRoot{${payload.isRoot}} id{${payload.nodeId}} type{${payload.nodeType}}",
        )
    }
}
