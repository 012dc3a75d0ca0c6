/*
 * Closed set of answer option kinds, each giving a displayString for presentation.
 */
package life.league.fhirquestionnaire.model

sealed interface AnswerOptionValue {
    val displayString: String
}
