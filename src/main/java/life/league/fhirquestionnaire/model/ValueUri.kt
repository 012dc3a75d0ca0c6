/*
 * Wraps a URI as a Value, displaying it in the URI's toString form.
 */
package life.league.fhirquestionnaire.model

import java.net.URI

@JvmInline
value class ValueUri(val value: URI) : Value {
    override val displayString: String
        get() = value.toString()
}
