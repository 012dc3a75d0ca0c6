/*
 * Folds each RewardsProgramActions event into a new RewardsProgramState by copying the old one
 * with changed fields, never mutating it. Callers obtain the function through invoke(), which
 * wraps the private reduce.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.state

object RewardsProgramReducer {
    /**
     * Returns a fresh lambda on each call; it holds no state of its own.
     */
    fun invoke(): (RewardsProgramState, RewardsProgramActions) -> RewardsProgramState = { state, action ->
        reduce(state, action)
    }

    /**
     * Actions not matched, such as tab loads, clicks and navigation, fall to else and return the
     * same state instance.
     */
    private fun reduce(
        state: RewardsProgramState,
        action: RewardsProgramActions,
    ): RewardsProgramState =
        when (action) {
            is RewardsProgramActions.FetchProgramDetails ->
                state.copy(
                    isLoading = true,
                )

            is RewardsProgramActions.SetTabsAndDetails ->
                state.copy(
                    isLoading = false,
                    details = action.details,
                    tabs = action.tabs,
                    tabsTitlesRes = action.tabs.map { it.titleRes },
                    selectedTabIndex = action.initialTabIndex,
                )

            is RewardsProgramActions.SelectTab ->
                state.copy(
                    selectedTabIndex = action.selectedTabIndex,
                )

            is RewardsProgramActions.ShowError ->
                state.copy(
                    errorMessage = action.errorMessage,
                    isLoading = false,
                )

            else -> state
        }
}
