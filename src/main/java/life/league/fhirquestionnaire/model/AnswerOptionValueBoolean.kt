/*
 * Wraps a Boolean answer option, shown as "true" or "false".
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class AnswerOptionValueBoolean(val value: Boolean) : AnswerOptionValue {
    override val displayString: String
        get() = value.toString()
}
