/*
 * Contract for one rule check on a questionnaire item's answers, returning whether the answers
 * pass and an optional message to show when they do not.
 */
package life.league.fhirquestionnaire.validation

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent

interface ConstraintValidator {
    fun validate(
        questionnaireItem: QuestionnaireItemComponent,
        answers: List<QuestionnaireResponseItemAnswerComponent>
    ): ConstraintValidationResult

    data class ConstraintValidationResult(val isValid: Boolean, val message: String?)
}
