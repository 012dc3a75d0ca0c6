/*
 * Screen state for the standalone activities list, wrapping one State that moves from
 * Uninitialized to Loading and then to the fetched result.
 */
package life.league.healthjourney.experience.presentation.history.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel

data class StandaloneActivitiesState(
    val standaloneActivities: State<List<HealthActivityUiModel>>
) {
    companion object {
        /**
         * Uninitialized marks that no LoadActivities has been sent yet.
         */
        val DEFAULT = StandaloneActivitiesState(
            standaloneActivities = Uninitialized()
        )
    }
}
