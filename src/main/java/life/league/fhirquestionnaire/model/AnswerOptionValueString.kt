/*
 * Wraps a String answer option whose displayString is the string itself.
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class AnswerOptionValueString(val value: String) : AnswerOptionValue {
    override val displayString: String
        get() = value.toString()
}
