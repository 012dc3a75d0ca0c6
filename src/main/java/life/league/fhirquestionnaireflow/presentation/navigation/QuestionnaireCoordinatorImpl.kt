/*
 * Implements the coordinator on top of Android navigation. Each call maps the domain responses to
 * UI models, packs them with the id, title and page count into generated directions for the
 * questionnaire page destination, and navigates.
 */
package life.league.fhirquestionnaireflow.presentation.navigation

import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageFragmentDirections
import life.league.fhirquestionnaireflow.presentation.mapper.toQuestionnaireResponseUIModel

class QuestionnaireCoordinatorImpl(private val navController: NavController?) : QuestionnaireCoordinator {

    override fun navigateToNextQuestionnaire(
        questionnaireId: String,
        responses: List<QuestionnaireResponse>,
        pageCount: Int,
        pageTitle: String,
    ) {
        // The UI models are turned into an array because the generated directions take the
        // responses as an array argument.
        val values = responses.map { questionnaireResponse ->
            questionnaireResponse.toQuestionnaireResponseUIModel()
        }

        val answers = QuestionnairePageFragmentDirections.questionnairePageDestination(
            questionnaireId = questionnaireId,
            pageTitle = pageTitle,
            questionnaireResponse = values.toTypedArray(),
            questionnairePagesCount = pageCount,
        )
        // With a null controller the call is skipped and nothing happens.
        navController?.navigateSafely(directions = answers)
    }
}
