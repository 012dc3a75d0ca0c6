/*
 * Holds what a multi-select choice question shows: the answers picked so far, the options it
 * offers, and their validation result. A new state is invalid with a "Required" message unless a
 * result is given.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import life.league.fhirquestionnaire.model.QuestionnaireItemAnswerOptionComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult

internal data class ChoiceMultiselectState(
        val selectedAnswers: List<QuestionnaireResponseItemAnswerComponent>,
        val answers: List<QuestionnaireItemAnswerOptionComponent>,
        val validationResult: ValidationResult = Invalid(listOf("Required"))
)
