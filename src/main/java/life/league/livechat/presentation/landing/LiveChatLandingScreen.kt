/*
 * Renders the live-chat landing page as either an error view with a retry button or a circular
 * loading indicator, chosen only by LiveChatLandingState.showError. The store-bound overload
 * dispatches LoadInitialData when it enters composition, collects the store's state and passes
 * that state with the store's dispatch to the stateless overload. The previews call the stateless
 * overload directly with a fixed state and a no-op dispatcher, so no store is needed.
 */
package life.league.livechat.presentation.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.core.state.Store
import life.league.fhirquestionnaireflow.R
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.component.LiveChatCircularLoading
import life.league.livechat.presentation.landing.store.LiveChatLandingActions
import life.league.livechat.presentation.landing.store.LiveChatLandingState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun ErrorView(onTryAgain: () -> Unit) {
    ErrorStateView(
        errorTitle = stringResource(R.string.core_something_went_wrong),
        image = painterResource(id = R.drawable.league_genesis_commons_ic_action_error),
        retryButtonText = stringResource(id = R.string.genesis_try_again),
        onRetry = onTryAgain
    )
}

@Composable
internal fun LiveChatLandingScreen(store: Store<LiveChatLandingState, LiveChatLandingActions>) {
    // Keyed on Unit, so the load runs once per entry into composition, not on each recomposition;
    // leaving composition and coming back dispatches it again.
    LaunchedEffect(Unit) {
        store.dispatch(LiveChatLandingActions.LoadInitialData)
    }

    // Reading the collected value subscribes this composable, so each new store state triggers a
    // recomposition.
    val state = store.state.collectAsState().value

    LiveChatLandingScreen(state, store.dispatch)
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatLandingScreenErrorPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    LiveChatLandingScreen(
        state = LiveChatLandingState(showError = true),
        dispatcher = {}
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatLandingScreenLoadingPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    LiveChatLandingScreen(
        state = LiveChatLandingState(showError = false),
        dispatcher = {}
    )
}

@Composable
internal fun LiveChatLandingScreen(
    state: LiveChatLandingState,
    dispatcher: (LiveChatLandingActions) -> Unit
) {

    // There is no content branch here: every state without an error shows the spinner, so the page
    // stays on loading until something else leaves it.
    if (state.showError) {
        ErrorView(
            onTryAgain = {
                dispatcher(LiveChatLandingActions.TryAgainClicked)
            }
        )
    } else {
        LiveChatCircularLoading()
    }
}
