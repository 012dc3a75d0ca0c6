/*
 * Holds the activities screen state, wrapping the loaded health activities in a load-state holder.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class HealthActivitiesState(
    val healthActivities: State<HealthActivities>
) {
    companion object {
        /**
         * Starting value, before any activities have loaded.
         */
        val DEFAULT = HealthActivitiesState(healthActivities = Uninitialized())
    }
}
