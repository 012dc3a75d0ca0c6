/*
 * Actions for the standalone activities store: LoadActivities starts a fetch with an optional
 * count, and UpdateActivitiesState carries the fetched State back for the reducer.
 */
package life.league.healthjourney.experience.presentation.history.state

import life.league.core.observable.State
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel

internal sealed interface StandaloneActivitiesAction {
    data class LoadActivities(val numOfActivities: Int? = null) : StandaloneActivitiesAction
    data class UpdateActivitiesState(val activitiesState: State<List<HealthActivityUiModel>>) : StandaloneActivitiesAction
}
