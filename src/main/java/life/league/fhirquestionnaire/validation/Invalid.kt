/*
 * Failed validation result that carries the messages from the rules that failed.
 */
package life.league.fhirquestionnaire.validation

data class Invalid(val validationMessages: List<String>? = null) : ValidationResult()
