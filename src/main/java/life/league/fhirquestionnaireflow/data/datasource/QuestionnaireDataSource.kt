/*
 * Defines where the flow gets questionnaires. Both calls take a questionnaire id plus the answers
 * given so far, which may be null. Each returns a Flow of Outcome wrapping either a Questionnaire
 * or a NextResponseModel.
 */
package life.league.fhirquestionnaireflow.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.networking.callback.Outcome

interface QuestionnaireDataSource {

  /**
   * The answers list may be null, as its type allows.
   */
  fun generateQuestionnaire(id: String, answers: List<QuestionnaireResponse>?): Flow<Outcome<Questionnaire>>

  fun getNextQuestionnaire(id: String, answers: List<QuestionnaireResponse>?): Flow<Outcome<NextResponseModel>>

}
