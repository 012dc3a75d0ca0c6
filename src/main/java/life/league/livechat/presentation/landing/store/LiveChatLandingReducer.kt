/*
 * A pure reducer that builds the next landing state by copying the current one with changed flags.
 * LoadInitialData and NavigateToNextScreen fall to the else branch and leave state unchanged,
 * since only the side effects act on them.
 */
package life.league.livechat.presentation.landing.store

internal object LiveChatLandingReducer : (LiveChatLandingState, LiveChatLandingActions) -> LiveChatLandingState {
    override fun invoke(
        state: LiveChatLandingState,
        action: LiveChatLandingActions,
    ): LiveChatLandingState = when (action) {
        is LiveChatLandingActions.OnQuestionnaireResponse -> {
            // Storing the responses also marks the questionnaire as displayed, so
            // NavigationSideEffects takes its responses branch first.
            state.copy(
                questionnaireDisplayed = true,
                questionnaireResponses = action.responses,
            )
        }
        is LiveChatLandingActions.OnQuestionnaireDisplayed -> {
            state.copy(
                questionnaireDisplayed = true,
            )
        }
        is LiveChatLandingActions.OnQuestionnaireDismissed -> {
            // Dismissal sets the same flag as display. With no stored responses, the next
            // NavigateToNextScreen therefore goes back.
            state.copy(
                questionnaireDisplayed = true,
            )
        }
        is LiveChatLandingActions.ShowError -> {
            state.copy(
                showError = true,
            )
        }
        is LiveChatLandingActions.TryAgainClicked -> {
            // Clearing the flag lets a later LoadInitialData fetch configs again.
            state.copy(
                showError = false,
            )
        }
        else -> state
    }
}
