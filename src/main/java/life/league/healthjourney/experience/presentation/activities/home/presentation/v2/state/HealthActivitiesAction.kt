/*
 * Defines the two inputs to the activities store: a request to load activities filtered by status,
 * and the result state that the side effect dispatches back for the reducer to store.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state

import life.league.core.observable.State
import life.league.healthjourney.experience.domain.models.HealthActivity

sealed interface HealthActivitiesAction {
    data class LoadActivities(
        val statuses: List<HealthActivity.Status>,
        val numOfActivities: Int? = null
    ): HealthActivitiesAction
    data class UpdateActivitiesState(
        val activitiesState: State<HealthActivities>,
    ): HealthActivitiesAction
}
