/*
 * Builds the dashboard's MVI store inside a composable, wiring the reducer to the side effect that
 * loads the dynamic dashboard feature flag.
 */
package life.league.dashboard.presentation.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.dashboard.dashboardComponent

@Composable
internal fun rememberDashboardStore(): Store<DashboardViewState, DashboardViewAction> {
    val coroutineScope = rememberCoroutineScope()
    val initialState = DashboardViewState()
    val reducer = DashboardStateReducer()
    val sideEffects = listOf(
        LoadDashboardContentSideEffect(
            getDynamicDashboardFeatureFlagUseCase = dashboardComponent.domainModule.provideGetDynamicDashboardFeatureFlagUseCase()
        )
    )

    val store = MVIStore(
        coroutineScope = coroutineScope,
        initialState = initialState,
        reducer = reducer,
        sideEffects = sideEffects
    )
    // Only the store from the first composition is kept. Later recompositions build a new state,
    // reducer and side effect, and remember throws them away.
    return remember { store }
}
