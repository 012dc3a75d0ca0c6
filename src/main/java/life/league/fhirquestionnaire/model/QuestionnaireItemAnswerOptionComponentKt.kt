/*
 * Maps each kind of answer option value onto its matching Value wrapper, keeping the wrapped data.
 */
@file:JvmName("QuestionnaireItemAnswerOptionComponentKt")

package life.league.fhirquestionnaire.model

/**
 * The when has no else branch, so any new AnswerOptionValue subtype needs a branch here.
 */
val AnswerOptionValue.toValue: Value
    get() = when (this) {
        is AnswerOptionValueBoolean -> ValueBoolean(this.value)
        is AnswerOptionValueCoding -> ValueCoding(this.value)
        is AnswerOptionValueInteger -> ValueInteger(this.value)
        is AnswerOptionValueString -> ValueString(this.value)
    }
