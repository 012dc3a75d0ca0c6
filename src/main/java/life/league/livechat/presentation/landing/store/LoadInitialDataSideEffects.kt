/*
 * A side effect that loads live chat configs and turns the result into a store action. It fetches
 * on LoadInitialData only while no error is shown, and on every TryAgainClicked. A success
 * dispatches NavigateToNextScreen with the configs, while a failure logs and dispatches ShowError,
 * which the reducer records as showError. Both fetch paths run the same use case, so a retry
 * repeats the first load exactly.
 */
package life.league.livechat.presentation.landing.store

import kotlinx.coroutines.flow.collectLatest
import life.league.core.state.SideEffect
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.usecase.GetConfigsUseCase
import life.league.livechat.logger.LiveChatLogger
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class LoadInitialDataSideEffects(
    private val getConfigsUseCase: GetConfigsUseCase,
) : SideEffect<LiveChatLandingState, LiveChatLandingActions> {
    override suspend fun invoke(
        dispatcher: (LiveChatLandingActions) -> Unit,
        state: LiveChatLandingState,
        action: LiveChatLandingActions,
    ) {
        when {
            shouldFetchConfigs(action, state) -> {
                // collectLatest keeps this call suspended until the flow completes. Each emitted
                // outcome dispatches its own action, so a flow that emits twice dispatches twice.
                getConfigsUseCase().collectLatest { outcome ->
                    handleGetConfigsOutcome(outcome, dispatcher)
                }
            }
            else -> {}
        }
    }

    private fun shouldFetchConfigs(
        action: LiveChatLandingActions,
        state: LiveChatLandingState,
    ): Boolean =
        isLoadInitialDataWithoutError(action, state) ||
            action is LiveChatLandingActions.TryAgainClicked

    /**
     * A repeated LoadInitialData with the error still set does not refetch. Only TryAgainClicked
     * retries, and the reducer also uses that action to clear the flag.
     */
    private fun isLoadInitialDataWithoutError(
        action: LiveChatLandingActions,
        state: LiveChatLandingState,
    ): Boolean = action is LiveChatLandingActions.LoadInitialData &&
        !state.showError

    private fun handleGetConfigsOutcome(
        outcome: Outcome<LiveChatConfigs>,
        dispatch: (LiveChatLandingActions) -> Unit,
    ) {
        when (outcome) {
            is Success ->
                dispatch(
                    LiveChatLandingActions.NavigateToNextScreen(outcome.response),
                )
            is Failure -> {
                LiveChatLogger.e("LoadInitialDataSideEffects", "Error fetching configs", outcome.throwable)
                // ShowError makes the reducer set showError, which blocks further LoadInitialData
                // fetches until a retry.
                dispatch(LiveChatLandingActions.ShowError)
            }
        }
    }
}
