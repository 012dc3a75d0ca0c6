/*
 * Forwards a questionnaire id and optional earlier answers to the repository's
 * generateQuestionnaire call and returns its result unchanged. The answers are null when omitted.
 */
package life.league.fhirquestionnaireflow.domain.usecase

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.domain.repository.QuestionnaireRepository

class GenerateQuestionnaireUseCase(
    private val repository: QuestionnaireRepository
) {
    operator fun invoke(
        id: String,
        answers: List<QuestionnaireResponse>? = null
    ) = repository.generateQuestionnaire(id, answers)
}
