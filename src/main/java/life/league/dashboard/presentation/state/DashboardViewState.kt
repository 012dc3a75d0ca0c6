/*
 * The dynamic-content flag starts Uninitialized until a load action arrives.
 */
package life.league.dashboard.presentation.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

internal data class DashboardViewState(
    val isDynamicContent: State<Boolean> = Uninitialized()
)
