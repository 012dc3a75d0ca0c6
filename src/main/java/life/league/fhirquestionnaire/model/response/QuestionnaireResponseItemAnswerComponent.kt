/*
 * Pairs one answer value, which may be null, with the response items nested under that answer.
 */
package life.league.fhirquestionnaire.model.response

import life.league.fhirquestionnaire.model.Value

data class QuestionnaireResponseItemAnswerComponent(val value: Value?,
                                                    val item: List<QuestionnaireResponse.QuestionnaireResponseItemComponent> = emptyList())
