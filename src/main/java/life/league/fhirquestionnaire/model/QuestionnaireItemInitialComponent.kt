/*
 * A starting answer for an item, whose value may be absent.
 */
package life.league.fhirquestionnaire.model

data class QuestionnaireItemInitialComponent(
    val value: Value?
)
