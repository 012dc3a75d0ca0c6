/*
 * Holds the state of an integer text input in an activity toolbox and checks it. Each raw entry
 * goes through validateInputAndUpdate, which accepts only digit strings or blank text and returns
 * a copy holding the new answer. validateComponent then checks that answer against the required
 * flag and the inclusive bounds, and returns a copy carrying the matching error message. Both
 * methods return copies wrapped in ValidationResult instead of changing the answer in place.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import life.league.healthjourney.R
import java.util.regex.Pattern

data class InputIntegerComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String?,
    val prefix: String,
    val suffix: String,
    val altText: String,
    val placeholder: String,
    val unit: String = "",
    val inputMethod: List<InputMethodType>,
    val validation: Validation,
    var errorMessage: String? = null,
) : ActivityToolboxInputComponent<InputIntegerComponent.InputAnswer>
(componentId, ActivityToolboxComponent.ComponentType.INPUT_INTEGER) {

    /**
     * There is only one event kind, so the when in validateInputAndUpdate is exhaustive without an
     * else branch.
     */
    sealed interface InputAnswer {
        data class OnValueChanged(val value: String) : InputAnswer
    }

    /**
     * Both bounds are inclusive, so an answer equal to minimumValue or maximumValue passes. When
     * customWarning is set, it replaces every failure message.
     */
    data class Validation(
        val minimumValue: Int,
        val maximumValue: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null,
    )

    override val editable: Boolean
        get() = validation.editable

    override fun validateComponent(): ValidationResult {
        // This clears the message on the current instance; each returned copy sets its own
        // message.
        errorMessage = null

        // If edit mode is not enabled or are not required and the answer is empty or blank,
        // return a new component without alert messages.
        if (!validation.editable) return ValidationResult.Success(this.copy(errorMessage = null))
        // An optional field left null or blank passes. A required empty field falls through to the
        // required-field failure below.
        if (!validation.required && (answer == null || answer.isBlank())) return ValidationResult.Success(
            this.copy(
                errorMessage = null
            )
        )

        // Validate the integer by checking if it is within the minimum and maximum allowed limits.
        return if (answer.isNullOrBlank()) {
            ValidationResult.Failed(
                this.copy(
                    errorMessage = validation.customWarning
                        ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field)
                )
            )
        } else {
            // Comparing as BigInteger avoids Int overflow on long digit strings, so "99999999999"
            // with a maximum of 100 is reported as too large. Leading zeros are ignored, so "007"
            // is read as 7.
            if (answer.toBigInteger() < validation.minimumValue.toBigInteger()) {
                ValidationResult.Failed(
                    this.copy(
                        errorMessage = validation.customWarning
                            ?: stringProvider.getString(
                                R.string.health_journey_activity_toolbox_input_component_number_too_small,
                                validation.minimumValue
                            )
                    )
                )
            } else if (answer.toBigInteger() > validation.maximumValue.toBigInteger()) {
                ValidationResult.Failed(
                    this.copy(
                        errorMessage = validation.customWarning
                            ?: stringProvider.getString(
                                R.string.health_journey_activity_toolbox_input_component_number_too_large,
                                validation.maximumValue
                            )
                    )
                )
            } else {
                ValidationResult.Success(this.copy(errorMessage = null))
            }
        }
    }

    override fun validateInputAndUpdate(
        input: InputAnswer,
    ): ValidationResult {
        return when (input) {
            is InputAnswer.OnValueChanged -> {
                // Filter out any non-number inputs before updating the answer.
                val numbers = "\\d+"
                val pattern: Pattern = Pattern.compile(numbers)
                val matcher = pattern.matcher(input.value)
                // matches() requires the whole text to be digits. "12" passes, while "-5", "1.5"
                // and "12a" fail and leave the component unchanged. Blank text passes so the field
                // can be cleared.
                if (matcher.matches() || input.value.isBlank()) {
                    ValidationResult.Success(this.copy(answer = input.value))
                } else ValidationResult.Failed(this)
            }
        }
    }

    enum class InputMethodType {
        UNKNOWN, MANUAL, SLIDER, COUNTER;

        companion object {
            /**
             * Matching ignores case, so "Slider" gives SLIDER. Any unmatched name gives UNKNOWN,
             * so the result is never null.
             */
            fun from(type: String): InputMethodType? = values().find { it.name.lowercase() == type.lowercase() }
                ?: UNKNOWN

            /**
             * Produces the lowercase name, which from reads back to the same value.
             */
            fun toString(type: InputMethodType): String = type.name.lowercase()
        }
    }
}
