/*
 * Builds the store for the health activities list and keeps it across recompositions. Each
 * dependency defaults to a provider from the experience component, so a caller can override any
 * one of them. The store starts from HealthActivitiesState.DEFAULT, reduces with
 * HealthActivitiesReducer and runs a single side effect that performs the fetch.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.healthjourney.experience.domain.usecases.FetchHealthActivitiesUseCase
import life.league.healthjourney.experience.domain.usecases.FetchHealthActivityCardFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.rewards.RewardsServices

@Composable
internal fun rememberHealthActivitiesListStore(
    fetchHealthActivities: FetchHealthActivitiesUseCase = Experience.component.useCaseModule.provideFetchHealthActivitiesUseCase(),
    fetchHealthActivityCardFeatureFlagUseCase: FetchHealthActivityCardFeatureFlagUseCase = Experience.component.useCaseModule.provideFetchHealthActivityCardFeatureFlagUseCase(),
    fetchUserTimeZone: FetchUserTimeZoneUseCase = Experience.component.useCaseModule.provideFetchUserTimezoneUseCase(),
    fetchExploreTabEnabledUseCase: FetchExploreTabEnabledUseCase = Experience.component.useCaseModule.provideFetchExploreTabEnabledUseCase(),
    rewardsServices: RewardsServices? = Experience.component.rewardsAdapter?.rewardsServices,
    scope: CoroutineScope = rememberCoroutineScope()
): Store<HealthActivitiesState, HealthActivitiesAction> = remember {
    MVIStore(
        coroutineScope = scope,
        initialState = HealthActivitiesState.DEFAULT,
        reducer = HealthActivitiesReducer(),
        sideEffects = listOf(
            FetchHealthActivitiesSideEffect(
                fetchHealthActivities = fetchHealthActivities,
                fetchHealthActivityCardFeatureFlagUseCase = fetchHealthActivityCardFeatureFlagUseCase,
                fetchUserTimeZone = fetchUserTimeZone,
                fetchExploreTabEnabledUseCase = fetchExploreTabEnabledUseCase,
                rewardsServices = rewardsServices
            )
        )
    )
}
