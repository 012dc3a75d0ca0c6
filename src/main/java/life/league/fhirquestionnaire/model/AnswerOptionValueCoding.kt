/*
 * Wraps a Coding answer option, shown as an empty string when display is null.
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class AnswerOptionValueCoding(val value: Coding) : AnswerOptionValue {
    override val displayString: String
        get() = value.display ?: ""
}
