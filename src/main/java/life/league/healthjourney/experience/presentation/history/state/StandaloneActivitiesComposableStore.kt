/*
 * Builds the MVI store behind the standalone activities history list. It starts from
 * StandaloneActivitiesState.DEFAULT, lets StandaloneActivitiesReducer compute each new state from
 * an action, and hands actions to FetchStandaloneActivitiesSideEffect, which runs the activity and
 * time zone use cases. Every dependency defaults to the Experience component, so callers can pass
 * their own. The scope comes from rememberCoroutineScope, so side-effect work is tied to the
 * composition and ends when it leaves.
 */
package life.league.healthjourney.experience.presentation.history.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.domain.usecases.FetchStandaloneActivitiesUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.healthjourney.experience.presentation.history.state.sideeffect.FetchStandaloneActivitiesSideEffect

@Composable
internal fun rememberStandaloneActivitiesListStore(
    fetchStandaloneActivitiesUseCase: FetchStandaloneActivitiesUseCase = Experience.component.useCaseModule.provideFetchStandaloneActivitiesUseCase(),
    fetchUserTimezoneUseCase: FetchUserTimeZoneUseCase = Experience.component.useCaseModule.provideFetchUserTimezoneUseCase(),
    drawables: ExperienceDrawables = Experience.component.resources,
    scope: CoroutineScope = rememberCoroutineScope(),
): Store<StandaloneActivitiesState, StandaloneActivitiesAction> {
    // A new MVIStore is built on every recomposition, but only the first one is kept.
    val store = MVIStore(
        coroutineScope = scope,
        initialState = StandaloneActivitiesState.DEFAULT,
        reducer = StandaloneActivitiesReducer(),
        sideEffects = listOf(
            FetchStandaloneActivitiesSideEffect(
                fetchStandaloneActivitiesUseCase = fetchStandaloneActivitiesUseCase,
                fetchUserTimeZone = fetchUserTimezoneUseCase,
                experienceDrawables = drawables
            )
        )
    )
    // remember has no keys, so later changes to the arguments do not produce a new store.
    return remember { store }
}
