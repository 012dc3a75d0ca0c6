/*
 * An answer value that holds a list of codings.
 */
package life.league.fhirquestionnaire.model

class ValueCodableConcept(
    val coding: List<Coding>
) : Value {
    override val displayString: String
        get() = ""
}
