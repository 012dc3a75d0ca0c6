/*
 * One selectable answer choice, which may be marked as selected at the start.
 */
package life.league.fhirquestionnaire.model

data class QuestionnaireItemAnswerOptionComponent(
    val value: AnswerOptionValue?,
    val initialSelected: Boolean?
)
