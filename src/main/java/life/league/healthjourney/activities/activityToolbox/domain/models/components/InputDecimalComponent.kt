/*
 * Holds a decimal-number input for the activity toolbox, filtering text as it is typed and later
 * checking the stored answer against numeric bounds. validateInputAndUpdate stores only input made
 * of digits and at most one dot. validateComponent then parses that answer and checks it against
 * the bounds. Both return a ValidationResult wrapping a copy, so callers must keep the returned
 * copy.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import java.util.regex.Pattern

import life.league.healthjourney.R

data class InputDecimalComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String?,
    val prefix: String,
    val suffix: String,
    val altText: String,
    val unit: String = "",
    val placeholder: String,
    val validation: Validation,
    var errorMessage: String? = null,
) : ActivityToolboxInputComponent<String>(componentId, ActivityToolboxComponent.ComponentType.INPUT_DECIMAL) {

    override val editable: Boolean
        get() = with(validation.editable){
            return this
        }

    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )

    override fun validateComponent(): ValidationResult {
        /**
         * This also clears the message on this instance, because errorMessage is a var while each
         * returned copy sets its own value.
         */
        errorMessage = null
        if (validation.editable.not()) {
            // Non-editable components always pass validation
            return ValidationResult.Success(copy(errorMessage = null))
        }
        /**
         * An optional field left blank passes without any range check.
         */
        if (!validation.required && answer.isNullOrBlank()) {
            return ValidationResult.Success(copy(errorMessage = null))
        }
        /**
         * A blank required answer, or text such as "." that passes the input pattern but fails
         * toFloatOrNull, gets the required-field message unless customWarning is set.
         */
        if (answer.isNullOrBlank() || answer.toFloatOrNull() == null) {
            return ValidationResult.Failed(
                copy(
                    errorMessage = validation.customWarning ?:  stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field)
                )
            )
        }
        /**
         * Both bounds are inclusive: with minimumValue 1.0, "1" passes and "0.9" fails.
         */
        if (answer.toFloat() < validation.minimumValue) {
            return ValidationResult.Failed(
                copy(
                    errorMessage = validation.customWarning ?:  stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_number_too_small, validation.minimumValue)
                )
            )
        }
        if (answer.toFloat() > validation.maximumValue) {
            return ValidationResult.Failed(
                copy(
                    errorMessage = validation.customWarning ?:  stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_number_too_large, validation.maximumValue)
                )
            )
        }
        return ValidationResult.Success(copy(errorMessage = null))
    }

    override fun validateInputAndUpdate(input: String): ValidationResult {
        var componentLocal = this
        // This matches "", "12", "3." and ".5", but not "-1" or "1.2.3". On a mismatch the
        // component comes back unchanged as Failed, so the earlier answer is kept.
        val pattern = Pattern.compile("^\\d*\\.?\\d*$")
        if (pattern.matcher(input).matches() || input.isBlank()) {
            componentLocal = componentLocal.copy(
                answer = input,
                errorMessage = null
            )
            return ValidationResult.Success(componentLocal)
        }
        return ValidationResult.Failed(componentLocal)
    }

}
