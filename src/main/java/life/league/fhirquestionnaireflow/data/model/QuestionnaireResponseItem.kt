/*
 * Pairs an item's linkId with its answer values; either may be null.
 */
package life.league.fhirquestionnaireflow.data.model

import life.league.fhirquestionnaire.model.Value

data class QuestionnaireResponseItem(
    val linkId: String?,
    val answer: List<Value>?
)
