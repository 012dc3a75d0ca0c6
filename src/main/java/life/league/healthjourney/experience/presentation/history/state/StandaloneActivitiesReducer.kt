/*
 * Pure reducer for the standalone activities list; it never fetches, it only swaps the State held
 * in the screen state.
 */
package life.league.healthjourney.experience.presentation.history.state

import life.league.core.observable.Loading

internal class StandaloneActivitiesReducer :
    (StandaloneActivitiesState, StandaloneActivitiesAction) -> StandaloneActivitiesState {

    override fun invoke(
        state: StandaloneActivitiesState,
        action: StandaloneActivitiesAction
    ): StandaloneActivitiesState =
        when (action) {
            is StandaloneActivitiesAction.LoadActivities -> {
                // Any list already shown is replaced by Loading until an UpdateActivitiesState
                // arrives.
                state.copy(standaloneActivities = Loading())
            }
            is StandaloneActivitiesAction.UpdateActivitiesState -> {
                state.copy(standaloneActivities = action.activitiesState)
            }
        }

}
