/*
 * Common type for answer values, where each kind supplies its own display text.
 */
package life.league.fhirquestionnaire.model

sealed interface Value {
    val displayString: String
}
