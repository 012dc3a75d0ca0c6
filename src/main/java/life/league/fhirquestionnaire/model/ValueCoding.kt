/*
 * An answer value that wraps one Coding and is shown by its display text when it has one.
 */
package life.league.fhirquestionnaire.model

import kotlin.jvm.JvmInline

@JvmInline
value class ValueCoding(val value: Coding) : Value {
    override val displayString: String
        get() = value.display ?: ""
}
