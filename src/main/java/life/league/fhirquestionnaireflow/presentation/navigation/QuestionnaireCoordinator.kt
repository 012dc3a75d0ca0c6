/*
 * Declares one navigation operation: opening the next questionnaire page with its id, title, page
 * count and the answers collected so far.
 */
package life.league.fhirquestionnaireflow.presentation.navigation

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse

interface QuestionnaireCoordinator {
    fun navigateToNextQuestionnaire(
        questionnaireId: String,
        responses: List<QuestionnaireResponse>,
        pageCount: Int,
        pageTitle: String,
    )
}
