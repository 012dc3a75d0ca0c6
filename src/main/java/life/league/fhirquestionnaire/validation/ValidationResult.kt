/*
 * Sealed base for the per-item results that validation returns, including Invalid and
 * NotValidated.
 */
package life.league.fhirquestionnaire.validation

sealed class ValidationResult
