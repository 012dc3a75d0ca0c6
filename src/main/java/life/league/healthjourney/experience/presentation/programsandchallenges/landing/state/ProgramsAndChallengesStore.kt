/*
 * Builds the programs-and-challenges list store for Compose: an MVIStore that starts from DEFAULT,
 * reduces actions with ProgramsAndChallengesReducer and runs one side effect that uses both the
 * fetch use case and the new-progress feature-flag use case. The use cases default to the
 * experience component's providers, and the scope defaults to the composition's coroutine scope,
 * so a caller can pass its own.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchProgramsAndChallengesUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

@Composable
fun rememberProgramsAndChallengesListStore(
    masonryCustomWidgetData: MasonryCustomWidgetData,
    fetchProgramsAndChallengesUseCase: FetchProgramsAndChallengesUseCase = Experience.component.useCaseModule.provideFetchProgramsAndChallengesUseCase(),
    isNewProgressEnabledUseCase: FetchJourneyNewProgressFeatureFlagUseCase = Experience.component.useCaseModule.provideIsNewProgressEnabledUseCase(),
    scope: CoroutineScope = rememberCoroutineScope()
): Store<ProgramsAndChallengesState, ProgramsAndChallengesAction> {

    val store = MVIStore(
        coroutineScope = scope,
        initialState = ProgramsAndChallengesState.DEFAULT,
        reducer = ProgramsAndChallengesReducer(),
        listOf(
            FetchProgramsAndChallengesSideEffect(
                fetchProgramsAndChallengesUseCase,
                isNewProgressEnabledUseCase,
            )
        )
    )
    // Dispatching here starts loading the widget's programs as soon as the store exists, so the
    // caller never has to send the first action itself.
    store.dispatch(ProgramsAndChallengesAction.LoadProgramsAndChallenges(masonryCustomWidgetData))
    // remember returns the instance from the first composition on every later recomposition, so
    // callers keep one store and its state.
    return remember { store }
}
