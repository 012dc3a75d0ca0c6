/*
 * Defines the closed set of actions a questionnaire page can emit, each an immutable value
 * carrying only the data its step needs. Because the class is sealed, an exhaustive when over
 * these actions must cover any new subtype.
 */
package life.league.fhirquestionnaireflow.presentation.model

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnairegenesis.ui.QuestionnaireState
import androidx.navigation.NavController

sealed class QuestionnairePageActions {
    data class LoadInitialData(
        val questionnaireId: String,
        val responses: ImmutableResponsesUIModels,
    ) : QuestionnairePageActions()

    /**
     * The NavController is nullable, so this action can be built where no navigation host is
     * available.
     */
    data class FetchNextDestination(
        val questionnaireId: String,
        val navController: NavController?,
    ) : QuestionnairePageActions()

    /**
     * Actions with no payload are data objects, so each is one shared instance whose equals and
     * toString come from its name.
     */
    data object FetchNextDestinationFailed : QuestionnairePageActions()

    data class NavigateToUrl(
        val url: String,
    ) : QuestionnairePageActions()

    data class LoadNextQuestionnaire(
        val nextQuestionnaireId: String
    ) : QuestionnairePageActions()

    data object GenerateQuestionnaireFailed : QuestionnairePageActions()
    data object OnQuestionnaireComplete : QuestionnairePageActions()
    data object OnCloseClicked : QuestionnairePageActions()
    data object DiscardDismissed : QuestionnairePageActions()
    data object OnSnackBarDismissed : QuestionnairePageActions()

    data class LoadQuestionnaire(
        val questionnaireState: QuestionnaireState,
    ) : QuestionnairePageActions()

    data class ResponseUpdated(
        val response: QuestionnaireResponse.QuestionnaireResponseItemComponent,
        val questionnaireId: String,
    ) : QuestionnairePageActions()

    /**
     * Callers may omit ctaTitle, in which case the action carries a blank title.
     */
    data class OnContinueClicked(
        val questionnaireId: String,
        val navController: NavController?,
        val ctaTitle: String = "",
    ) : QuestionnairePageActions()
}
