/*
 * Wraps an Int answer option, shown as decimal text, e.g. -3 becomes "-3".
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class AnswerOptionValueInteger(val value: Int) : AnswerOptionValue {
    override val displayString: String
        get() = value.toString()
}
