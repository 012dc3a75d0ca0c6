/*
 * Combines the required-answer rule and the regex rule into a single result for one item: each
 * rule runs on the same answers, and if any rule fails, the result is Invalid.
 */
package life.league.fhirquestionnaire.validation

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent

object QuestionnaireResponseItemValidator {
    private val validators: List<ConstraintValidator> = arrayOf(
        RequiredConstraintValidator,
        RegexValidator
    ).toList()

    fun validate(
        questionnaireItem: QuestionnaireItemComponent,
        answers: List<QuestionnaireResponseItemAnswerComponent>
    ): ValidationResult {
        // Every rule runs even after another one fails, so all messages are gathered in one pass.
        val validatorResults = validators.map {
            it.validate(
                questionnaireItem = questionnaireItem,
                answers = answers
            )
        }
        return if (validatorResults.any { !it.isValid }) {
            Invalid(validatorResults.mapNotNull { it.message })
        } else {
            Valid
        }
    }
}
