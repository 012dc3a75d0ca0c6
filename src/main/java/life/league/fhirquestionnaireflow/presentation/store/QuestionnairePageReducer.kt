/*
 * Pure state transitions for the questionnaire page: each action maps the current state to a
 * copied state, and actions handled only by side effects return it unchanged. Responses are held
 * in domain form, one per questionnaire id, and are turned back into UI models only when the
 * questionnaire completes. An answer update replaces any earlier answer with the same link id
 * inside that questionnaire's response.
 */
package life.league.fhirquestionnaireflow.presentation.store

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.presentation.mapper.toDomainModel
import life.league.fhirquestionnaireflow.presentation.mapper.toQuestionnaireResponseUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireContinueButtonState
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState

internal object QuestionnairePageReducer : (QuestionnairePageState, QuestionnairePageActions) -> QuestionnairePageState {
    /**
     * LoadInitialData resets the page to loading, hides the continue button and seeds responses
     * from the passed UI models. FetchNextDestination shows a loading, disabled button until a
     * failure or snackbar dismissal restores the default button. GenerateQuestionnaireFailed marks
     * the questionnaire failed and hides the button.
     */
    override fun invoke(
        state: QuestionnairePageState,
        action: QuestionnairePageActions,
    ): QuestionnairePageState =
        when (action) {
            is QuestionnairePageActions.LoadInitialData ->
                state.copy(
                    questionnaireState = Loading(),
                    continueButtonState = null,
                    responses = action.responses.items.map { questionnaireResponse ->
                        questionnaireResponse.toDomainModel()
                    },
                )
            is QuestionnairePageActions.LoadQuestionnaire ->
                state.copy(
                    questionnaireState = Loaded(action.questionnaireState),
                    continueButtonState = QuestionnaireContinueButtonState(),
                )

            is QuestionnairePageActions.LoadNextQuestionnaire ->
                state.copy(
                    continueButtonState = QuestionnaireContinueButtonState(),
                )
            is QuestionnairePageActions.OnQuestionnaireComplete ->
                state.copy(
                    questionnaireCompleteResponses = state.responses.map { questionnaireResponse ->
                        questionnaireResponse.toQuestionnaireResponseUIModel()
                    },
                )
            is QuestionnairePageActions.ResponseUpdated -> {
                // The existing response is captured before it is filtered out, so its other
                // answers carry into the rebuilt response.
                val currentResponses = state.responses.firstOrNull {
                    it.questionnaireId == action.questionnaireId
                }
                // Every entry with this id is removed before one rebuilt entry is appended, so at
                // most one response per id remains and the edited one moves last. For example, [A,
                // B] with an update for A gives [B, A'].
                state.copy(
                    responses = state.responses.removeResponseFromList(action.questionnaireId)
                        .also { list ->
                            list.add(
                                QuestionnaireResponse(
                                    questionnaireId = action.questionnaireId,
                                    responseItems =
                                        currentResponses.replaceAnswers(action.response),
                                ),
                            )
                        },
                )
            }
            is QuestionnairePageActions.FetchNextDestination ->
                state.copy(
                    continueButtonState = QuestionnaireContinueButtonState(
                        showLoading = true, isEnabled = false,
                    ),
                )
            is QuestionnairePageActions.FetchNextDestinationFailed ->
                state.copy(
                    continueButtonState = QuestionnaireContinueButtonState(),
                    showSnackBarError = true,
                )
            is QuestionnairePageActions.OnSnackBarDismissed ->
                state.copy(
                    continueButtonState = QuestionnaireContinueButtonState(),
                    showSnackBarError = false,
                )
            is QuestionnairePageActions.OnCloseClicked ->
                state.copy(showDiscardConfirmationAlert = true)

            is QuestionnairePageActions.DiscardDismissed ->
                state.copy(showDiscardConfirmationAlert = false)

            is QuestionnairePageActions.GenerateQuestionnaireFailed ->
                state.copy(
                    questionnaireState = Failed(""),
                    continueButtonState = null,
                )
            is QuestionnairePageActions.NavigateToUrl,
            is QuestionnairePageActions.OnContinueClicked,
            ->
                state
        }

    /**
     * Returns a fresh mutable copy without this id, so the old state's list is never changed.
     */
    private fun List<QuestionnaireResponse>.removeResponseFromList(
        questionnaireId: String,
    ): MutableList<QuestionnaireResponse> =
        filterNot { it.questionnaireId == questionnaireId }.toMutableList()

    /**
     * With no prior response or no items, the result holds only the new answer item.
     */
    private fun QuestionnaireResponse?.replaceAnswers(
        questionnaireResponseItemComponent: QuestionnaireResponse.QuestionnaireResponseItemComponent,
    ) =
        this?.responseItems?.toMutableList()?.apply {
            // Removing by link id before adding keeps one item per link id, and the updated item
            // goes last. For example, [q1, q2] updated on q1 become [q2, q1'].
            removeAll { it.linkId == questionnaireResponseItemComponent.linkId }
            add(questionnaireResponseItemComponent)
        } ?: mutableListOf(questionnaireResponseItemComponent)
}
