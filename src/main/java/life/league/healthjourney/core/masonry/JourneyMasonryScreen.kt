/*
 * Shows a masonry-driven screen for a config key and switches to the host's error UI when the
 * engine reports a root-level error. A driver is built once per configKey. It hands its controller
 * to the caller and registers an ERROR action that sets two remembered flags. A Crossfade on one
 * flag picks between the masonry content and the error UI, and the error UI's retry resets both
 * flags.
 */
package life.league.healthjourney.core.masonry

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.network.parameters.MasonryRemoteParameters

@Composable
fun JourneyMasonryScreen(
    configKey: String,
    leagueUiServices: LeagueUiServices,
    modifier: Modifier = Modifier,
    analytics: MasonryScreenAnalytics? = null,
    onControllerReady: ((MasonryController) -> Unit)? = null,
    parameters: MasonryRemoteParameters = MasonryRemoteParameters(),
    dependencies: Map<String, String> = emptyMap(),
    paddingValues: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
) {
    // Despite its name, true means the error UI is shown, and it is the Crossfade target that is
    // read below as hasError.
    var showContent by remember { mutableStateOf(false) }
    // Holds the last root error so the error UI can receive it, and is cleared on retry.
    var error by remember { mutableStateOf<Throwable?>(null) }

    // Keyed on configKey only, so changes to analytics, parameters, dependencies or
    // onControllerReady after the first composition do not rebuild the driver.
    val driver = remember(configKey) {
        masonryDriverFactory(
            params = MasonryDriverFactoryParams(
                configKey = configKey,
                analytics = analytics,
                masonryVersion = "2.0",
                apiParams = parameters,
                additionalHeaders = dependencies,
            ),
        ).also { driver ->
            onControllerReady?.invoke(driver.controller())
            // This runs only when a driver is created: the caller gets the controller first, then
            // the ERROR action is registered under the configKey.
            driver.controller().actionController.register(
                configKey, "ERROR", MasonryErrorAction { payload ->
                    if (payload.isRoot) {
                        // Only root-level errors switch the screen, and non-root payloads are
                        // ignored here. Both writes are Compose state, so they cause
                        // recomposition.
                        showContent = true
                        error = payload.throwable
                    }
                }
            )
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Switches from the masonry content to the error UI once a root error is reported
        Crossfade(
            targetState = showContent,
            label = "JourneyMasonryScreen",
        ) { hasError ->
            if (!hasError) {
                // The caller's modifier is applied only to the masonry content, while the Box and
                // the error UI always fill the available space.
                MasonryScreen(
                    driver = driver,
                    modifier = modifier,
                    paddingValues = paddingValues,
                )
            } else {
                // A null errorUiProvider leaves the error state blank. A non-Exception throwable
                // is wrapped, and a retry clears both flags to show the content again.
                leagueUiServices.errorUiProvider?.invoke(
                    LeagueErrorContext.create(
                        error as? Exception ?: error?.let { Exception(it) },
                        retryHandler = {
                            showContent = false
                            error = null
                        }
                    ),
                    Modifier.fillMaxSize()
                )
            }
        }
    }
}
