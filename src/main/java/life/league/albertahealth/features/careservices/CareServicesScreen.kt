/*
 * Shows the care-services Masonry page inside the app scaffold and lays loading and error overlays
 * over it according to the given LoginUiState. The Masonry driver is built once and gets an error
 * action that sends root-node load failures to logCareServicesLoadFailure. Page links go to
 * onDeeplinkClick through the screen's deeplink override. The error overlay slides up from the
 * bottom while the state is ERROR, and its buttons call the retry and close callbacks.
 */
package life.league.albertahealth.features.careservices

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.albertahealth.R
import life.league.albertahealth.features.foundation.login.LoginUiState
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffold
import life.league.albertahealth.ui.uicomponents.ErrorScreen
import life.league.albertahealth.ui.uicomponents.LoadingScreen
import life.league.core.util.Log
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen

private const val TAG = "CareServicesFragment"
/**
 * The backslash escapes the dollar sign, so the key holds a literal "$" and Kotlin does not read
 * it as a string template.
 */
private const val MASONRY_CONFIG_KEY = "care-services\$root"

@Composable
fun CareServicesScreen(
    state: LoginUiState,
    modifier: Modifier = Modifier,
    onDeeplinkClick: (String) -> Unit,
    onBackClick: (() -> Unit)? = null,
    onErrorScreenRetryClick: () -> Unit,
    onErrorScreenCloseClick: () -> Unit,
) {
    // The caller's modifier goes to MasonryScreen, not to the scaffold.
    AlbertaHealthScaffold(
        title = stringResource(R.string.albertahealth_title_care_services),
        onBackClick = onBackClick,
        content = {
            val driver = remember {
                // remember has no keys, so the driver and its action are built once while this
                // content stays in composition. Without it, every recomposition would build a new
                // driver and register the action again.
                MasonryErrorAction { payload ->
                    logCareServicesLoadFailure(payload)
                }.let { action ->
                    masonryDriverFactory(
                        params = MasonryDriverFactoryParams(
                            configKey = MASONRY_CONFIG_KEY,
                            masonryVersion = "2.0",
                        ),
                    ).apply {
                        // Registering inside apply binds the error action before the driver is
                        // returned and stored.
                        controller().actionController
                            .register("default", "masonry_error_type", action)
                    }
                }
            }
            Box(contentAlignment = Alignment.Center) {
                // Box draws its children in order, so the loading and error overlays below are
                // painted on top of the page.
                MasonryScreen(
                    driver = driver,
                    modifier = modifier,
                    // The engine keeps its own default DEEPLINK action; a page's link comes here through it.
                    onOverrideDefaultDeeplinkAction = { url -> onDeeplinkClick(url); true },
                )
                // Only LOGIN_BUTTON_LOADING shows the loading overlay, and every other state
                // leaves the page uncovered.
                if (state == LoginUiState.LOGIN_BUTTON_LOADING) {
                    LoadingScreen()
                }
                // The offset lambdas get the overlay's full height, so it enters from one height
                // below its place and leaves the same way. AnimatedVisibility keeps it composed
                // until the exit slide ends.
                AnimatedVisibility(
                    visible = state == LoginUiState.ERROR,
                    enter = slideInVertically(initialOffsetY = { it }),
                    exit = slideOutVertically(targetOffsetY = { it }),
                    content = {
                        ErrorScreen(
                            description = stringResource(R.string.albertahealth_login_error_description),
                            buttonText = stringResource(R.string.albertahealth_login_error_try_again),
                            onRetry = onErrorScreenRetryClick,
                            onClose = onErrorScreenCloseClick,
                        )
                    },
                )
            }
        },
    )
}

/**
 * Only root-node failures are logged. A payload with isRoot false returns without any output.
 */
private fun logCareServicesLoadFailure(payload: MasonryErrorAction.Payload) {
    if (payload.isRoot) {
        Log.e(
            TAG,
            "Failed to load the async function on the widget with isRoot{${payload.isRoot}} id{${payload.nodeId}} and type{${payload.nodeType}}",
        )
    }
}
