/*
 * Applies actions to HealthActivitiesState. A load request marks the list as Loading, and an
 * update replaces it with the dispatched state. The other state fields are kept through copy, and
 * earlier Loaded data is dropped at both steps.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state

import life.league.core.observable.Loading

internal class HealthActivitiesReducer: (HealthActivitiesState, HealthActivitiesAction) -> HealthActivitiesState {
    override fun invoke(
        state: HealthActivitiesState,
        action: HealthActivitiesAction
    ): HealthActivitiesState {
        return when (action) {
            is HealthActivitiesAction.LoadActivities -> {
                state.copy(healthActivities = Loading())
            }

            is HealthActivitiesAction.UpdateActivitiesState -> {
                state.copy(healthActivities = action.activitiesState)
            }
        }
    }
}
