/*
 * Extension entry keyed by url, with an optional string or codeable concept value.
 */
package life.league.fhirquestionnaire.model

data class FHIRExtension(val url: String, val valueString: String?, val valueCodeableConcept: ValueCodableConcept?)
