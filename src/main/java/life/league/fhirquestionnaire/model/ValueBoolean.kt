/*
 * A true/false answer value, displayed as "true" or "false".
 */
package life.league.fhirquestionnaire.model

import kotlin.jvm.JvmInline

@JvmInline
value class ValueBoolean(val value: Boolean) : Value {
    override val displayString: String
        get() = value.toString()
}
