/*
 * Turns a LoadActivities action into a stream of state updates. The use case fetches the requested
 * number of activities, and on success each list is combined with the user's time zone and mapped
 * to UI models with the point icons. Every value produced by state() is sent back through the
 * dispatcher as UpdateActivitiesState, so the reducer sees each stage of the load.
 */
package life.league.healthjourney.experience.presentation.history.state.sideeffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.extension.state
import life.league.core.state.SideEffect
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.domain.usecases.FetchStandaloneActivitiesUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityUiModels
import life.league.healthjourney.experience.presentation.history.state.StandaloneActivitiesAction
import life.league.healthjourney.experience.presentation.history.state.StandaloneActivitiesState
import life.league.networking.callback.Success

internal class FetchStandaloneActivitiesSideEffect(
    private val fetchStandaloneActivitiesUseCase: FetchStandaloneActivitiesUseCase,
    private val fetchUserTimeZone: FetchUserTimeZoneUseCase,
    private val experienceDrawables: ExperienceDrawables
) :
    SideEffect<StandaloneActivitiesState, StandaloneActivitiesAction> {
    override suspend fun invoke(
        dispatcher: (StandaloneActivitiesAction) -> Unit,
        state: StandaloneActivitiesState,
        action: StandaloneActivitiesAction
    ) {
        // Any other action returns at once, so this side effect can be registered for the whole
        // action type and still react only to load requests.
        if (action !is StandaloneActivitiesAction.LoadActivities) return

        val flow = fetchStandaloneActivitiesUseCase(action.numOfActivities)
                .flatMapSuccess { healthActivities -> mapHealthActivities(healthActivities) }

        // collect suspends invoke until the flow completes, so a single load dispatches one update
        // for every emission, including any that arrive later.
        flow.state().collect {
            dispatcher(StandaloneActivitiesAction.UpdateActivitiesState(it))
        }
    }

    /**
     * Used only on the success branch of the fetch; it returns a flow rather than a value because
     * the time zone itself is read as a flow.
     */
    private fun mapHealthActivities(
            healthActivities: List<HealthActivity>
    ): Flow<Success<List<HealthActivityUiModel>>> {
        // A new Success is built for each time-zone emission, so if the zone changes, the same
        // activities are mapped and emitted again with the new zone.
        return fetchUserTimeZone().map { zone ->
            Success(
                response = healthActivities.toHealthActivityUiModels(
                    healthJourneyPointsIcon = experienceDrawables.healthJourneyPointsIcon,
                    healthActivityPointsIcon = experienceDrawables.healthJourneyHealthActivityPointsIcon,
                    userTimeZone = zone
                )
            )
        }
    }
}
