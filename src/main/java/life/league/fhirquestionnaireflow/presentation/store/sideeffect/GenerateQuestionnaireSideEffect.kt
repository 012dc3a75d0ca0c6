/*
 * Handles only LoadInitialData; other actions are ignored. It runs the generate use case with the
 * questionnaire id and the stored responses, and each successful result becomes a
 * QuestionnaireState. That state is built from the returned items and title, prefilled with any
 * answers saved earlier under the same questionnaire id. The view items get a callback that
 * dispatches ResponseUpdated tagged with that id, so later edits in the UI come back through the
 * same dispatcher. A failure dispatches GenerateQuestionnaireFailed.
 */
package life.league.fhirquestionnaireflow.presentation.store.sideeffect

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import life.league.core.state.SideEffect
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.domain.usecase.GenerateQuestionnaireUseCase
import life.league.fhirquestionnaireflow.presentation.mapper.createQuestionnaireViewItemWithResponse
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class GenerateQuestionnaireSideEffect(
    private val generateQuestionnaireUseCase: GenerateQuestionnaireUseCase
) : SideEffect<QuestionnairePageState, QuestionnairePageActions> {

    override suspend fun invoke(
        dispatcher: (QuestionnairePageActions) -> Unit,
        state: QuestionnairePageState,
        action: QuestionnairePageActions
    ) {
        when (action) {
            is QuestionnairePageActions.LoadInitialData ->
                generateQuestionnaireUseCase.invoke(
                    action.questionnaireId,
                    state.responses
                )
                    .onEach {
                        when (it) {
                            is Success -> {
                                val items = it.response.item

                                // The lookup reads the state snapshot passed to this invoke call,
                                // not any newer state, so answers saved after the action was
                                // dispatched are not picked up here.
                                val questionnaireResponse = getQuestionnaireResponse(
                                    state, action.questionnaireId
                                )
                                // The lambda captures dispatcher and action and outlives this
                                // call, so every later ResponseUpdated still carries the id from
                                // this LoadInitialData action.
                                dispatcher(
                                    QuestionnairePageActions.LoadQuestionnaire(
                                        QuestionnaireState(
                                            createQuestionnaireViewItemWithResponse(
                                                items,
                                                questionnaireResponse
                                            ) { questionnaireItemViewState ->
                                                dispatcher(
                                                    QuestionnairePageActions.ResponseUpdated(
                                                        questionnaireItemViewState,
                                                        action.questionnaireId
                                                    )
                                                )
                                            },
                                            it.response.title
                                        )
                                    )
                                )
                            }

                            is Failure -> dispatcher(QuestionnairePageActions.GenerateQuestionnaireFailed)
                        }
                    }
                    .collect()
            else -> {}
        }
    }

    /**
     * The method is public only so tests can call it; other code should treat it as internal to
     * this class.
     */
    @VisibleForTesting
    fun getQuestionnaireResponse(
        state: QuestionnairePageState,
        questionnaireId: String
    ): List<QuestionnaireResponse.QuestionnaireResponseItemComponent> {
        // If several entries share the id, the first one wins; if none match, the result is an
        // empty list and the questionnaire shows no prefilled answers. For example, with responses
        // stored for "a" and "b", asking for "b" returns b's items and asking for "c" returns an
        // empty list.
        return state.responses.firstOrNull { it.questionnaireId == questionnaireId }?.responseItems
            ?: emptyList()
    }
}
