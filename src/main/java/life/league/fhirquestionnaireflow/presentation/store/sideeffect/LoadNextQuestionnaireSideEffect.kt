/*
 * Handles only LoadNextQuestionnaire, handing navigation to the coordinator. It passes the next
 * questionnaire id, the full response list, a page count one above the current one and the screen
 * name, so answers and page numbering carry forward. Other actions are ignored.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import life.league.core.state.SideEffect
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnaireflow.presentation.navigation.QuestionnaireCoordinator

class LoadNextQuestionnaireSideEffect(
    private val questionnaireCoordinator: QuestionnaireCoordinator
) : SideEffect<QuestionnairePageState, QuestionnairePageActions> {

    override suspend fun invoke(
        dispatcher: (QuestionnairePageActions) -> Unit,
        state: QuestionnairePageState,
        action: QuestionnairePageActions
    ) {
        // The page count passed on is the current count plus one, so a state with pageCount 2
        // opens the next page as 3.
        when (action) {
            is QuestionnairePageActions.LoadNextQuestionnaire -> questionnaireCoordinator.navigateToNextQuestionnaire(
                action.nextQuestionnaireId,
                state.responses,
                state.pageCount + 1,
                state.screenName
            )
            else -> {}
        }
    }
}
