/*
 * Turns a LoadActivities action into a stream of UpdateActivitiesState actions. It combines five
 * inputs: the activity fetch wrapped as a State, a card-version flag, the points setting, the
 * user's time zone and the explore-tab flag. On each combined emission, a Loaded result is mapped
 * to either V3 card models or V2 models, and every other state is passed through unchanged. The
 * reducer then stores whatever is dispatched, so this class never changes state itself.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.state.SideEffect
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.healthjourney.experience.domain.usecases.FetchHealthActivitiesUseCase
import life.league.healthjourney.experience.domain.usecases.FetchHealthActivityCardFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.healthjourney.experience.domain.usecases.HealthActivityCardVersion
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityCardUiModels
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityUiModels
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isPointsEnabled

/**
 * drawables defaults to the shared experience resources, and only its points icons are read: two
 * for each card version.
 */
internal class FetchHealthActivitiesSideEffect(
    private val fetchHealthActivities: FetchHealthActivitiesUseCase,
    private val fetchHealthActivityCardFeatureFlagUseCase: FetchHealthActivityCardFeatureFlagUseCase,
    private val fetchUserTimeZone: FetchUserTimeZoneUseCase,
    private val fetchExploreTabEnabledUseCase: FetchExploreTabEnabledUseCase,
    private val rewardsServices: RewardsServices?,
    private val drawables: ExperienceDrawables = Experience.component.resources,
) : SideEffect<HealthActivitiesState, HealthActivitiesAction> {
    override suspend fun invoke(
        dispatcher: (HealthActivitiesAction) -> Unit,
        state: HealthActivitiesState,
        action: HealthActivitiesAction
    ) {
        // Only LoadActivities starts work, and the incoming state argument is not read in either
        // branch.
        when (action) {
            is HealthActivitiesAction.LoadActivities -> {
                // combine waits until all five flows have emitted at least once. After that it
                // re-runs the block whenever any of them emits, so a later change to the flag,
                // time zone or explore setting remaps the latest fetch result and dispatches
                // again.
                combine(
                    fetchHealthActivities(action.statuses, action.numOfActivities).state(),
                    fetchHealthActivityCardFeatureFlagUseCase(HealthActivityCardVersion.V3),
                    rewardsServices.isPointsEnabled(),
                    fetchUserTimeZone(),
                    fetchExploreTabEnabledUseCase()
                ) { emission, isV3Flow, isRewardsEnabled, timeZone, isExploreTabEnabled ->
                    val newState: State<HealthActivities> = when (emission) {
                        is Loaded -> {
                            Loaded(
                                data = if (isV3Flow) {
                                    HealthActivities.V3HealthActivities(
                                        healthActivitiesList = emission.data.toHealthActivityCardUiModels(
                                            redeemablePointsIcon = drawables.healthJourneyCardRedeemablePointsIcon,
                                            progressPointsIcon = drawables.healthJourneyCardProgressPointsIcon,
                                            isPointsEnabled = isRewardsEnabled,
                                            userTimeZone = timeZone
                                        ),
                                        isExploreTabEnabled = isExploreTabEnabled
                                    )
                                } else {
                                    HealthActivities.V2HealthActivities(
                                        healthActivitiesList = emission.data.toHealthActivityUiModels(
                                            healthJourneyPointsIcon = drawables.healthJourneyPointsIcon,
                                            healthActivityPointsIcon = drawables.healthJourneyHealthActivityPointsIcon,
                                            isPointsEnabled = isRewardsEnabled,
                                            userTimeZone = timeZone
                                        ),
                                        isExploreTabEnabled = isExploreTabEnabled
                                    )
                                }
                            )
                        }

                        // Non-loaded states carry no data, so they are passed through unchanged
                        else -> {
                            @Suppress("UNCHECKED_CAST")
                            emission as State<HealthActivities>
                        }
                    }
                    // Every combined emission, loaded or not, produces exactly one dispatch, so a
                    // loading or failure state from the fetch replaces earlier data once the
                    // reducer applies it.
                    dispatcher(
                        HealthActivitiesAction.UpdateActivitiesState(activitiesState = newState)
                    )
                }.collect()
            }
            // The reducer alone applies UpdateActivitiesState.
            is HealthActivitiesAction.UpdateActivitiesState -> Unit
        }
    }
}
