package life.league.fhirquestionnaireflow.data.mapper

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseItem
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseRequest

/**
 * Answers with a null value are dropped, so the request's answer list can be shorter or empty.
 */
fun QuestionnaireResponseItemComponent.mapToRequest() =
  QuestionnaireResponseItem(
    linkId = linkId,
    answer = answer.mapNotNull { it.value }
  )

fun QuestionnaireResponse.mapToRequest() = QuestionnaireResponseRequest(
  questionnaire = this.questionnaireId,
  item = responseItems.map { it.mapToRequest() },
)
