package life.league.fhirquestionnaire.validation

/**
 * Every validator of the item passed.
 */
object Valid : ValidationResult()
