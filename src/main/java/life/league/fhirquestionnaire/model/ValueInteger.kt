/*
 * A whole-number answer value, displayed as its decimal digits.
 */
package life.league.fhirquestionnaire.model

import kotlin.jvm.JvmInline

@JvmInline
value class ValueInteger(val value: Int) : Value {
    override val displayString: String
        get() = value.toString()
}
