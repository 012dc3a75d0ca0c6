/*
 * On a continue click with a loaded questionnaire, validates each item against the saved answers
 * for that questionnaire and redisplays the page with each item's result. It requests the next
 * destination only when no non-display item is invalid. Any other action, or a state that is not
 * loaded, is ignored. Answers are found by questionnaire id, then by item link id.
 */
package life.league.fhirquestionnaireflow.presentation.store

import life.league.core.observable.Loaded
import life.league.core.state.SideEffect
import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.QuestionnaireResponseItemValidator
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState

internal object ValidateQuestionnaireSideEffect :
    SideEffect<QuestionnairePageState, QuestionnairePageActions> {
    override suspend fun invoke(
        dispatchAction: (QuestionnairePageActions) -> Unit,
        currentState: QuestionnairePageState,
        action: QuestionnairePageActions,
    ) {
        // A state that is uninitialized, loading or failed yields null here and skips validation
        // entirely.
        val current = currentState.questionnaireState as? Loaded

        if (current != null) {
            if (action is QuestionnairePageActions.OnContinueClicked) {
                // The cast throws if the loaded data is not a QuestionnaireState.
                val questionnaire = current.data as QuestionnaireState
                val items = questionnaire.items.map {
                    it.validateQuestionnaire(
                        questionnaireId = action.questionnaireId,
                        currentState = currentState.responses,
                    )
                }
                // Display items cannot block progress, so an invalid display item on its own still
                // lets the flow move on.
                val invalidItems = items.filter { question ->
                    question.validationResult is Invalid &&
                        question.questionnaireItem.type != ItemType.DISPLAY
                }

                // This is dispatched whether or not validation passed, so the page shows each
                // item's validation result. On success it goes before FetchNextDestination, so its
                // reset of the continue button does not undo the loading state.
                dispatchAction(
                    QuestionnairePageActions.LoadQuestionnaire(
                        questionnaireState = questionnaire.copy(
                            items = items,
                        ),
                    ),
                )
                if (invalidItems.isEmpty()) {
                    dispatchAction(
                        QuestionnairePageActions.FetchNextDestination(
                            action.questionnaireId,
                            action.navController,
                        ),
                    )
                }
            }
        }
    }

    /**
     * When there is no response for the questionnaire or no item with this link id, the item is
     * validated against an empty list, and the validator decides whether a blank answer passes.
     */
    private fun QuestionnaireItemViewItem.validateQuestionnaire(
        questionnaireId: String,
        currentState: List<QuestionnaireResponse>,
    ): QuestionnaireItemViewItem =
        copy(
            validationResult = QuestionnaireResponseItemValidator.validate(
                questionnaireItem = this.questionnaireItem,
                answers = currentState.firstOrNull { questionnaireResponse ->
                    questionnaireResponse.questionnaireId == questionnaireId
                }
                    ?.responseItems
                    ?.find { questionnaireResponseItemComponent ->
                        questionnaireResponseItemComponent.linkId == this.questionnaireItem.linkID
                    }
                    ?.answer ?: listOf(),
            ),
        )
}
