/*
 * Fails a required item unless it has at least one answer and every answer carries a value; items
 * that are not required always pass.
 */
package life.league.fhirquestionnaire.validation

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent

object RequiredConstraintValidator : ConstraintValidator {
    override fun validate(
        questionnaireItem: QuestionnaireItemComponent,
        answers: List<QuestionnaireResponseItemAnswerComponent>
    ): ConstraintValidator.ConstraintValidationResult {
        return if (!questionnaireItem.required) ConstraintValidator.ConstraintValidationResult(
            isValid = true,
            message = null
        )
        else {
            // For example, a required item fails with an empty answer list, and it also fails with
            // two answers when one of them has a null value. The user-phone item gets its own
            // failure message.
            if (answers.isNotEmpty() && answers.all { it.value != null }) ConstraintValidator.ConstraintValidationResult(
                isValid = true,
                message = null
            )
            else ConstraintValidator.ConstraintValidationResult(
                isValid = false,
                message = if (questionnaireItem.linkID == "user-phone") "Input a valid phone number." else "Missing answer for required field."
            )
        }
    }
}
