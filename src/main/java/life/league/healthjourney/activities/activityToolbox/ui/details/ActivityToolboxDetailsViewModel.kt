/*
 * Keeps the activity toolbox details screen's state in an MVI store built from a reducer and the
 * injected side effects, scoped to the ViewModel's lifetime. It then asks the store to load the
 * activity details as soon as the ViewModel is created.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsReducer
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect.ActivityToolboxDetailsSideEffects

class ActivityToolboxDetailsViewModel(
    sideEffects: ActivityToolboxDetailsSideEffects
) : ViewModel() {
    /**
     * Bound to viewModelScope so store work stops when the ViewModel is cleared; loading starts
     * true because init requests details straight away.
     */
    val store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction> = MVIStore(
        coroutineScope = viewModelScope,
        initialState = ActivityToolboxDetailsState(loading = true),
        reducer = ActivityToolboxDetailsReducer(),
        sideEffects = sideEffects.sideEffects(),
    )

    init {
        // Kotlin runs initializers and init blocks in source order, so this init must stay below
        // the store declaration, or it would dispatch on a null store.
        store.dispatch(ActivityToolboxDetailsAction.LoadActivityDetails)
    }
}
