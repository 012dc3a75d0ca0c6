/*
 * Builds the MVI store for the rewards program carousel widget from an empty initial state, the
 * reducer and the single loading side effect. It then dispatches the first load with the given
 * widget data as soon as the store is created.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.healthjourney.experience.Experience
import life.league.masonry.contract.data.MasonryCustomWidgetData

/**
 * Entry point of MVI Architecture
 * Here we can find the source of our variables
 */
@Composable
fun rememberRewardsProgramCarouselStore(
    masonryCustomWidgetData: MasonryCustomWidgetData
): Store<RewardsProgramWidgetViewState, RewardsProgramWidgetViewAction> {
    // This scope is tied to the composition, so leaving the composition cancels any work the store
    // still has running.
    val coroutineScope = rememberCoroutineScope()
    // Without keys, the store and its first load are created only once for this composition, so a
    // later change to masonryCustomWidgetData neither rebuilds the store nor reloads.
    val store = remember {
        MVIStore(
            coroutineScope,
            RewardsProgramWidgetViewState(),
            RewardsProgramWidgetStateReducer(),
            listOf(
                LoadRewardsProgramWidgetDataSideEffect(
                    Experience.component.useCaseModule.provideFetchRewardsProgramCarouselUsecase(),
                    Experience.component.useCaseModule.provideJourneyWellnessAndRewardsUseCase(),
                ),
            ),
        ).also {
            // The initial load is dispatched inside remember, so recomposition does not repeat it.
            it.dispatch(RewardsProgramWidgetViewAction.LoadWidgetData(masonryCustomWidgetData))
        }
    }
    return store
}
