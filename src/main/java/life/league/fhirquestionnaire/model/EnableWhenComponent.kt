/*
 * One enable-when condition; only operator is required, and answer is untyped.
 */
package life.league.fhirquestionnaire.model

data class EnableWhenComponent(
    val question: String?,
    val answer: Any?,
    val operator: OperatorType
)
