/*
 * Handles LoadDashboardContent by collecting the feature-flag use case's flow and dispatching each
 * value as UpdateDashboardContent, which the reducer stores as Loaded. All other actions are
 * ignored.
 */
package life.league.dashboard.presentation.state

import life.league.core.state.SideEffect
import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase

internal class LoadDashboardContentSideEffect(
    val getDynamicDashboardFeatureFlagUseCase: GetDynamicDashboardFeatureFlagUseCase
): SideEffect<DashboardViewState, DashboardViewAction> {
    override suspend fun invoke(
        dispatcher: (DashboardViewAction) -> Unit,
        state: DashboardViewState,
        action: DashboardViewAction
    ) {
        when (action) {
            is DashboardViewAction.LoadDashboardContent -> {
                // collect suspends until the flow completes, so every emitted value is dispatched,
                // not just the first.
                getDynamicDashboardFeatureFlagUseCase.invoke().collect {
                    dispatcher.invoke(DashboardViewAction.UpdateDashboardContent(isDynamicContent = it))
                }
            }
            else -> {}
        }
    }
}
