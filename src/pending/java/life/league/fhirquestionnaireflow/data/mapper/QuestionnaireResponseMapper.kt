package life.league.fhirquestionnaireflow.data.mapper

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseItem
import life.league.fhirquestionnaireflow.data.model.QuestionnaireResponseRequest

/**
 * Answers with a null value are dropped, so values can be shorter than answer or empty.
 */
fun QuestionnaireResponseItemComponent.mapToRequest() =
  QuestionnaireResponseItem(
    linkId = linkId,
    values = answer.mapNotNull { it.value }
  )

fun QuestionnaireResponse.mapToRequest() = QuestionnaireResponseRequest(
  questionnaireId = this.questionnaireId,
  items = responseItems.map { it.mapToRequest() },
)
