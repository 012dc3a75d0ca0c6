/*
 * Turns page actions into analytics calls and never dispatches anything. LoadInitialData always
 * logs a screen-loaded event under the state's screen name. Close and Continue clicks are tracked
 * under a name that depends on the questionnaire's load state. When the questionnaire is Loaded,
 * its page title is used; otherwise the state's screen name is used.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import life.league.core.observable.Loaded
import life.league.core.state.SideEffect
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsTracker
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

class QuestionnaireAnalyticsSideEffect(
    private val tracker: QuestionnaireAnalyticsTracker
) : SideEffect<QuestionnairePageState, QuestionnairePageActions> {
    override suspend fun invoke(
        dispatcher: (QuestionnairePageActions) -> Unit,
        state: QuestionnairePageState,
        action: QuestionnairePageActions
    ) {
        // This runs before the when below and always uses screenName, whatever the load state.
        // LoadInitialData then also passes through the second when, where it falls into the empty
        // else branch.
        if (action is QuestionnairePageActions.LoadInitialData) {
            tracker.trackQuestionnaireScreenLoaded(state.screenName)
        }
        val questionnaireState = state.questionnaireState
        when (questionnaireState) {
            is Loaded -> {
                trackLoadedQuestionnaireActions(
                    action,
                    questionnaireState
                )
            }

            else ->
                trackQuestionnaireActionsWithScreenName(
                    action,
                    state.screenName
                )
        }
    }

    private fun trackLoadedQuestionnaireActions(
        action: QuestionnairePageActions,
        state: Loaded<QuestionnaireState>
    ) {
        // A missing title becomes an empty string and does not fall back to screenName, so loaded
        // pages without a title are tracked under "".
        val pageTitle: String =
            state.data.pageTitle ?: ""
        trackQuestionnaireActionsWithScreenName(action, pageTitle)
    }

    private fun trackQuestionnaireActionsWithScreenName(
        action: QuestionnairePageActions,
        screenName: String
    ) {
        when (action) {
            is QuestionnairePageActions.OnCloseClicked ->
                tracker.trackExitQuestionnaire(screenName)

            is QuestionnairePageActions.OnContinueClicked ->
                tracker.trackAgreeChatNotice(
                    screenName,
                    action.ctaTitle.lowercase(),
                )

            else -> {}
        }
    }
}
