/*
 * Builds the achievements MVI store inside a composable. The store starts from
 * AchievementsState.DEFAULT and uses AchievementsReducer plus one FetchAchievementsSideEffect,
 * which is given both use cases.
 */
package life.league.healthjourney.experience.presentation.achievements.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.CoroutineScope

import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.usecases.FetchAboutMeFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchAchievementsUseCase

/**
 * The use cases default to providers on Experience.component.useCaseModule, and the scope defaults
 * to rememberCoroutineScope, which Compose cancels when this call leaves the composition. Because
 * remember has no keys, the store is built once, and any different arguments passed later are
 * ignored.
 */
@Composable
fun rememberAchievementsListStore(
    fetchAchievementsUseCase: FetchAchievementsUseCase = Experience.component.useCaseModule.provideAchievementsUseCase(),
    fetchFeatureFlagUseCase: FetchAboutMeFeatureFlagUseCase = Experience.component.useCaseModule.provideFetchAboutMeFeatureFlagUseCase(),
    coroutineScope: CoroutineScope = rememberCoroutineScope()
): Store<AchievementsState, AchievementsAction> = remember {
    MVIStore(
        coroutineScope,
        initialState = AchievementsState.DEFAULT,
        reducer = AchievementsReducer(),
        sideEffects = listOf(
            FetchAchievementsSideEffect(
                fetchAchievements = fetchAchievementsUseCase,
                fetchAboutMeFeatureFlag = fetchFeatureFlagUseCase
            )
        )
    )
}
