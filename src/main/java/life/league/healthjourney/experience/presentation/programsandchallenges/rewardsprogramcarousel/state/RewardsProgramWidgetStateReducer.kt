/*
 * Turns each display action into a new view state by replacing only its data field with a loaded,
 * loading or failed value. Any other action, such as LoadWidgetData, is left to the side effect
 * and returns the state unchanged.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading

/**
 * Where the state is actually updated
 */
internal class RewardsProgramWidgetStateReducer :
    (RewardsProgramWidgetViewState, RewardsProgramWidgetViewAction) -> RewardsProgramWidgetViewState {
    override fun invoke(
        state: RewardsProgramWidgetViewState,
        action: RewardsProgramWidgetViewAction,
    ): RewardsProgramWidgetViewState {
        when (action) {
            is RewardsProgramWidgetViewAction.ShowWidgetData -> {
                return state.copy(data = Loaded(action.data))
            }

            RewardsProgramWidgetViewAction.ShowLoadingState -> {
                return state.copy(data = Loading())
            }

            RewardsProgramWidgetViewAction.ShowErrorState -> {
                // The failed state carries no message, since the error is only logged by the side
                // effect.
                return state.copy(data = Failed(null as String?))
            }

            else -> {
            }
        }
        // Reached only by the else branch, so unhandled actions keep the same state instance.
        return state
    }
}
