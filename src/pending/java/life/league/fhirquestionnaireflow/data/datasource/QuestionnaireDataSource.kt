package life.league.fhirquestionnaireflow.data.datasource

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import common.Easing

internal interface QuestionnaireDataSource {

  /**
   * The answers list may hold null entries, as its type allows.
   */
  fun generateQuestionnaire(id: String, answers: List<QuestionnaireResponse?>): Easing

  fun getNextQuestionnaire(id: String, answers: List<QuestionnaireResponse?>): Easing

}
