/*
 * Checks answers against a regular expression taken from the item's extension, and passes items
 * for which getObject yields nothing. At least one answer must match in full. A pattern that fails
 * to compile makes the item fail with the generic message instead of throwing.
 */
package life.league.fhirquestionnaire.validation

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import life.league.core.util.Log
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.getObject
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent

object RegexValidator : ConstraintValidator {
    private const val GENERIC_ERROR_MESSAGE = "Please enter a valid format."
    private const val INVALID_PHONE_NUMBER_ERROR_MESSAGE = "Enter a 10 digit phone number."
    private const val TAG = "RegexValidator"

    override fun validate(
        questionnaireItem: QuestionnaireItemComponent,
        answers: List<QuestionnaireResponseItemAnswerComponent>
    ): ConstraintValidator.ConstraintValidationResult {
        questionnaireItem.extension.getObject?.let { fhirExtension ->
            return try {
                // A missing valueString compiles to an empty pattern, which matches only an answer
                // whose display string is empty or absent.
                val regEx = fhirExtension.valueString.orEmpty()
                val pattern = Pattern.compile(regEx)
                // matches() needs the whole display string to fit the pattern, and a null value
                // counts as an empty string. With no answers the result is false, so an unanswered
                // item that has the extension fails even when it is not required.
                val hasMatch = answers.any { pattern.matcher(it.value?.displayString.orEmpty()).matches() }
                // The item with link ID user-phone gets its own message; every other item gets the
                // generic one.
                val errorMessage = if (questionnaireItem.linkID == "user-phone") INVALID_PHONE_NUMBER_ERROR_MESSAGE
                else GENERIC_ERROR_MESSAGE
                if (hasMatch) ConstraintValidator.ConstraintValidationResult(
                    isValid = true,
                    message = null
                ) else ConstraintValidator.ConstraintValidationResult(
                    isValid = false,
                    message = errorMessage
                )
            } catch (e: PatternSyntaxException) {
                Log.e(TAG, "Malformed ReGex value received. RegEx: $fhirExtension", e)
                ConstraintValidator.ConstraintValidationResult(
                    isValid = false,
                    message = GENERIC_ERROR_MESSAGE
                )
            }
        } ?: return ConstraintValidator.ConstraintValidationResult(isValid = true, message = null)
    }
}
