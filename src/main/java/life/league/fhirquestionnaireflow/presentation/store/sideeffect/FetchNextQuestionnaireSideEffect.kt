/*
 * Handles only FetchNextDestination; every other action is ignored. It asks the use case for the
 * next step, passing the questionnaire id and every response gathered so far, and turns each
 * emitted outcome into one follow-up action. A success marked completed dispatches
 * OnQuestionnaireComplete. A success that is not completed dispatches LoadNextQuestionnaire with
 * the returned node id. Any failure dispatches FetchNextDestinationFailed.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import life.league.core.state.SideEffect
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.fhirquestionnaireflow.domain.usecase.FetchNextDestinationUseCase
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class FetchNextQuestionnaireSideEffect(
    private val fetchNextDestinationUseCase: FetchNextDestinationUseCase
) : SideEffect<QuestionnairePageState, QuestionnairePageActions> {

    override suspend fun invoke(
        dispatcher: (QuestionnairePageActions) -> Unit,
        state: QuestionnairePageState,
        action: QuestionnairePageActions
    ) {
        when (action) {
            is QuestionnairePageActions.FetchNextDestination -> {
                // collect() suspends invoke until the flow finishes, so outcomes are dispatched in
                // emission order, one action for each outcome.
                fetchNextDestinationUseCase.invoke(action.questionnaireId, state.responses).onEach {
                    handleFetchDestinationOutcome(it, dispatcher)
                }.collect()
            }
            else -> {}
        }
    }

    private fun handleFetchDestinationOutcome(
        outcome: Outcome<NextResponseModel>,
        dispatcher: (QuestionnairePageActions) -> Unit
    ) {
        // Nothing from a Failure is passed on; the error action carries no details.
        when (outcome) {
            is Success -> handleFetchDestinationSuccess(outcome, dispatcher)
            is Failure -> handleFetchDestinationError(dispatcher)
        }
    }

    private fun handleFetchDestinationError(
        dispatcher: (QuestionnairePageActions) -> Unit
    ) {
        dispatcher(QuestionnairePageActions.FetchNextDestinationFailed)
    }

    private fun handleFetchDestinationSuccess(
        it: Success<NextResponseModel>,
        dispatcher: (QuestionnairePageActions) -> Unit
    ) {
        // The completed flag is checked first, so nodeId is never read once the flow is finished.
        if (it.response.completed) {
            dispatcher(QuestionnairePageActions.OnQuestionnaireComplete)
        } else {
            dispatcher(QuestionnairePageActions.LoadNextQuestionnaire(it.response.nodeId))
        }
    }
}
