/*
 * Operators an EnableWhenComponent applies, with NULL alongside the comparisons.
 */
package life.league.fhirquestionnaire.model

enum class OperatorType {
    EXISTS,
    EQUAL,
    NOT_EQUAL,
    GREATER_THAN,
    LESS_THAN,
    GREATER_OR_EQUAL,
    LESS_OR_EQUAL,
    NULL
}
