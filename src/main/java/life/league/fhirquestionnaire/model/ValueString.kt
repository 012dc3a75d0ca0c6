/*
 * Wraps a plain string as a Value whose display text is that string unchanged.
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class ValueString(val value: String) : Value {
    override val displayString: String
        get() = value
}
