package life.league.dashboard.labs.core

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.dashboard.labs.Labs
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * Display Masonry screen inside Labs.
 * It provides the default error treatment.
 *
 * @param configKey The screen config name.
 * @param leagueUiServices The common services.
 * @param modifier The [Modifier].
 * @param analytics The Masonry analytics tracker. By default is null.
 * @param controllerConfig Action controller configurator.
 * @param parameters Masonry remote configuration parameters. By default, nothing.
 * @param padding Masonry screen [PaddingValues].
 */
@Composable
public fun LabsMasonryScreen(
    configKey: String,
    leagueUiServices: LeagueUiServices,
    modifier: Modifier = Modifier,
    analytics: MasonryScreenAnalytics? = null,
    controllerConfig: (MasonryActionController.() -> Unit)? = null,
    parameters: MasonryRemoteParameters = MasonryRemoteParameters(),
    padding: PaddingValues = PaddingValues(),
) {
    // Not keyed on configKey, so an error shown for one key stays shown if configKey changes.
    val errorState = remember { mutableStateOf(false) }
    // Rebuilt only when configKey or parameters change; new analytics or controllerConfig values
    // passed later are ignored until then.
    val driver = remember(configKey, parameters) {
        masonryDriverFactory(
            params = MasonryDriverFactoryParams(
                configKey = configKey,
                analytics = analytics,
                masonryVersion = "2.0",
                apiParams = parameters,
            ),
        ).apply {
            controller().apply {
                // Caller setup runs first, and the ERROR handler below is registered after it.
                controllerConfig?.invoke(actionController)
                actionController
                    .register(
                        configKey,
                        "ERROR",
                        MasonryErrorAction {
                            // Only root errors swap the whole screen for the error view; other
                            // errors leave the Masonry content up.
                            if (it.isRoot) {
                                errorState.value = true
                            }
                        },
                    )
            }
        }
    }

    // The caller's modifier goes to MasonryScreen, not to this container.
    Box(modifier = Modifier.fillMaxSize()) {
        Crossfade(
            targetState = errorState.value,
            label = "LabsMasonryScreen",
        ) { showError ->
            if (!showError) {
                MasonryScreen(
                    driver = driver,
                    modifier = modifier,
                    paddingValues = padding,
                )
            } else {
                // With no errorUiProvider the error state shows nothing. Refresh clears the flag,
                // which brings back the same remembered driver.
                leagueUiServices.errorUiProvider?.invoke(
                    LeagueErrorContext.create(
                        retryHandler = {
                            errorState.value = false
                        },
                    ),
                    Modifier.fillMaxSize(),
                )
            }
        }
    }
}

@Composable
public fun labsContentPadding(): PaddingValues =
    if (Labs.component.labsSettings.applySystemBarPadding) {
        // Only the top system-bar inset is applied; the bottom stays zero.
        PaddingValues(top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding())
    } else {
        PaddingValues()
    }
