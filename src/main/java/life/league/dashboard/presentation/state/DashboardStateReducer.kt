/*
 * Turns dashboard actions into new view states, tracking only whether dynamic content is shown.
 */
package life.league.dashboard.presentation.state

import life.league.core.observable.Loaded
import life.league.core.observable.Loading

internal class DashboardStateReducer: (DashboardViewState, DashboardViewAction) -> DashboardViewState {
    override fun invoke(
        state: DashboardViewState,
        action: DashboardViewAction
    ): DashboardViewState {
        return when (action) {
            is DashboardViewAction.LoadDashboardContent -> {
                // Marks the flag as loading until an UpdateDashboardContent action brings its
                // value.
                state.copy(isDynamicContent = Loading())
            }
            is DashboardViewAction.UpdateDashboardContent -> {
                // Each later update replaces the loaded value.
                state.copy(isDynamicContent = Loaded(action.isDynamicContent))
            }
        }
    }
}
