/*
 * Holds what a single-select choice question shows: the one chosen answer, or null if none is
 * held, the options offered, and the validation result, which callers must always supply.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import life.league.fhirquestionnaire.model.QuestionnaireItemAnswerOptionComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.validation.ValidationResult

internal data class ChoiceSingleSelectState(
        val answer: QuestionnaireResponseItemAnswerComponent?,
        val answers: List<QuestionnaireItemAnswerOptionComponent>,
        val validationResult: ValidationResult
)
