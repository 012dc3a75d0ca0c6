/*
 * Renders the dashboard body from a Store's state, using its isDynamicContent value to choose what
 * to show. A progress bar appears while that value is uninitialized or loading, and an error view
 * with retry appears on failure. Once it has loaded, its boolean data picks either the metrics
 * view or the insights view. Loading starts from a LaunchedEffect that dispatches
 * LoadDashboardContent, and retry dispatches the same action. Both content branches send the
 * metrics-tab-loaded analytics event when they compose.
 */
package life.league.dashboard.presentation.view

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.dashboard.R
import life.league.dashboard.analytics.trackAboutMeMetricsTabLoaded
import life.league.dashboard.presentation.insights.component.AllInsightsView
import life.league.dashboard.presentation.metrics.MetricsView
import life.league.dashboard.presentation.state.DashboardViewAction
import life.league.dashboard.presentation.state.DashboardViewState
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.commons.compose.component.widget.attrPainterResource
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * The defaulted masonryRemoteParameters and mluc are only passed through to MetricsView.
 */
@Suppress("LongParameterList")
@Composable
internal fun DashboardContentView(
    store: Store<DashboardViewState, DashboardViewAction>,
    tracker: AnalyticsTracker?,
    onAction: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
    masonryRemoteParameters: () -> MasonryRemoteParameters = { MasonryRemoteParameters() },
    mluc: MasonryListUseCase = MasonryListUseCase()
) {
    // collectAsState with no initial value works on a StateFlow, so this function recomposes with
    // each new state the store emits.
    val state by store.state.collectAsState()

    // The crossfade is keyed on the whole isDynamicContent value, so each step, such as Loading to
    // Loaded, animates between branches.
    Crossfade(
        targetState = state.isDynamicContent,
        modifier = modifier,
        label = "Dashboard cross fade"
    ) { contentState ->
        when (contentState) {
            is Uninitialized,
            is Loading -> GenesisCenteredIntermittentProgressBar()

            is Loaded -> if (contentState.data) {
                // The Masonry parameters and use case reach MetricsView unchanged.
                DynamicContent(
                    tracker = tracker,
                    onAction = onAction,
                    masonryRemoteParameters = masonryRemoteParameters,
                    mluc = mluc
                )
            } else {
                StaticContent(tracker = tracker)
            }

            is Failed -> ErrorStateView(
                errorTitle = stringResource(R.string.genesis_there_was_a_problem_loading_data),
                image = attrPainterResource(id = R.attr.drawable_offline_error),
                retryButtonText = stringResource(R.string.genesis_try_again),
                onRetry = { store.dispatch(DashboardViewAction.LoadDashboardContent) })
        }
    }

    // Keyed on store, the effect runs on first composition and runs again only when a different
    // store instance is passed, not on each recomposition.
    LaunchedEffect(store) {
        store.dispatch(DashboardViewAction.LoadDashboardContent)
    }
}

/**
 * Content for a loaded true value, where MetricsView item clicks are passed to onAction as
 * strings.
 */
@Suppress("LongParameterList")
@Composable
private fun DynamicContent(
    tracker: AnalyticsTracker?,
    onAction: ((String) -> Unit)?,
    masonryRemoteParameters: () -> MasonryRemoteParameters,
    mluc: MasonryListUseCase
) {
    // With a null tracker, nothing is sent and only the metrics are shown.
    if (tracker != null) {
        tracker.trackAboutMeMetricsTabLoaded()
    }
    MetricsView(
        onItemClick = onAction,
        mluc = mluc,
        createParameters = masonryRemoteParameters
    )
}

/**
 * Content for a loaded false value, showing all insights with the NavController found from the
 * hosting Android view.
 */
@Composable
private fun StaticContent(tracker: AnalyticsTracker?) {
    val view = LocalView.current
    // findNavController throws if the hosting view has no NavController attached.
    // As in the dynamic path, the event is sent on composition.
    if (tracker != null) {
        tracker.trackAboutMeMetricsTabLoaded()
    }
    AllInsightsView(
        navController = view.findNavController()
    )
}
