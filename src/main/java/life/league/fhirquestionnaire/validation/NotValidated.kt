/*
 * Singleton ValidationResult subtype that carries no data of its own.
 */
package life.league.fhirquestionnaire.validation

object NotValidated : ValidationResult()
