/*
 * Builds the MVI store for a questionnaire page during composition. It starts from an
 * uninitialized state titled from the argument or a default string resource, and wires the reducer
 * to the flow component's side effects, two of which are built with the nav controller. It then
 * dispatches LoadInitialData with the passed responses.
 */
package life.league.fhirquestionnaireflow.presentation.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.fhirquestionnaireflow.R
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageActions
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState

@Composable
internal fun rememberQuestionnairePageStore(
    questionnaireId: String,
    questionnaireTitle: String?,
    coroutineScope: CoroutineScope,
    questionnairePageCount: Int,
    navController: NavController?,
    responses: ImmutableResponsesUIModels = ImmutableResponsesUIModels(emptyList()),
): Store<QuestionnairePageState, QuestionnairePageActions> {
    // The fallback title is read from resources, which, like remember, needs a composable context.
    val title =
        questionnaireTitle ?: stringResource(R.string.questionnaire_flow_default_title)
    val store =
        MVIStore(
            coroutineScope = coroutineScope,
            initialState =
            QuestionnairePageState(
                screenName = title,
                questionnaireState = Uninitialized(),
                continueButtonState = null,
                responses = emptyList(),
                pageCount = questionnairePageCount,
            ),
            reducer = QuestionnairePageReducer,
            sideEffects = FHIRQuestionnaireFlow.run {
                // The side effects that navigate are created here with navController, which may be
                // null.
                listOf(
                    component.generateQuestionnaireSideEffect,
                    component.validateQuestionnaireSideEffect,
                    component.fetchNextQuestionnaireSideEffect,
                    component.createLoadNextQuestionnaireSideEffect(navController),
                    component.questionnaireAnalyticsSideEffect,
                    component.createNavigationSideEffect(navController),
                )
            },
        )

    store.dispatch(
        QuestionnairePageActions.LoadInitialData(
            questionnaireId = questionnaireId,
            responses = responses,
        ),
    )

    // remember returns the store created on the first composition, so the same store and its state
    // are reused across recompositions.
    return remember { store }
}
