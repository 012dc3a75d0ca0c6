/*
 * Builds the MVI store for the metric detail screen inside Compose. MetricDetailReducer handles
 * state, and three side effects handle analytics, data loading and navigation, with their use
 * cases and settings taken from dashboardComponent. The store runs in a coroutine scope from
 * rememberCoroutineScope, which Compose cancels when the composable leaves composition. Both
 * StringProvider instances wrap the resources of the current composition.
 */
package life.league.dashboard.presentation.metrics.detail.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import life.league.core.navigation.NavigationRouter
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.core.util.StringProvider
import life.league.dashboard.dashboardComponent

@Composable
fun rememberMetricDetailStore(): Store<MetricDetailViewState, MetricDetailViewAction> {
    val scope = rememberCoroutineScope()
    // A new MVIStore is built on each call, but only the one remembered at the first composition
    // is returned.
    val store = MVIStore(
        coroutineScope = scope,
        initialState = MetricDetailViewState(),
        reducer = MetricDetailReducer(),
        sideEffects = listOf(
            MetricDetailsAnalyticsSideEffect(
                dashboardComponent.analytics.value,
                StringProvider(LocalResources.current)
            ),
            LoadMetricDetailsDataSideEffect(
                dashboardComponent.domainModule.provideGetGraphHealthMetricsUseCase(),
                dashboardComponent.domainModule.provideGetHealthLiteracyUseCase(),
                dashboardComponent.domainModule.provideGetDataTypeProgramsUseCase(),
                dashboardComponent.domainModule.provideUserDefaultTimeZoneUseCase(),
                dashboardComponent.domainModule.provideGetSelfReportedFeatureFlagUseCase(),
                dashboardComponent.domainModule.provideGetMetricDetailsMasonry2FeatureFlagUseCase(),
                StringProvider(LocalResources.current),
                healthMetricsV3additionalHeaders = dashboardComponent.settings.healthMetricsV3additionalHeaders,
                masonryConfig = dashboardComponent.settings.masonryConfig
            ),
            MetricDetailsNavigationSideEffect(
                navigationRouter = NavigationRouter(),
                // Null when the hosting view has no NavController; the side effect then skips
                // navigation.
                navController = LocalView.current.let { view -> runCatching { view.findNavController() }.getOrNull() },
                devicesNavigator = dashboardComponent.provideDevicesAdapter().devicesNavigator
            )
        )
    )
    // remember keeps that first store across recompositions, so its state is not reset when the
    // caller recomposes.
    return remember { store }
}
