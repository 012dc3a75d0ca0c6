/*
 * Forwards a questionnaire id and optional earlier answers to the repository's next-screen-node
 * lookup and returns its result unchanged. The repository holds all the logic.
 */
package life.league.fhirquestionnaireflow.domain.usecase

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.domain.repository.QuestionnaireRepository

class FetchNextDestinationUseCase(
    private val repository: QuestionnaireRepository
) {
    operator fun invoke(
        id: String,
        answers: List<QuestionnaireResponse>? = null
    ) = repository.getNextScreenNodeQuestionnaire(id, answers)
}
