/*
 * Models a height input field whose answer is centimetre text or feet-and-inches text, checked
 * against limits given in the backend's unit. Edits arrive as InputAnswer events through
 * validateInputAndUpdate, which filters the raw text by pattern or switches units.
 * validateComponent later checks the required flag and the minimum and maximum. Both return a copy
 * wrapped in ValidationResult, except that validateComponent first clears errorMessage on the
 * receiver itself. Answer caches the answer per unit, so switching units back and forth reuses
 * earlier values until a new value is typed.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import life.league.healthjourney.activities.activityToolbox.extensions.cmToInches
import life.league.healthjourney.activities.activityToolbox.extensions.convert
import life.league.healthjourney.activities.activityToolbox.extensions.formatAsString
import life.league.healthjourney.activities.activityToolbox.extensions.inchesToCm
import life.league.healthjourney.activities.activityToolbox.extensions.toFloatOrZero
import life.league.healthjourney.activities.activityToolbox.extensions.toInches
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * answer is held in userChosenUnit while the limits in validation are in backendUnit. Because
 * data-class copy() is shallow, every copy shares the same answerInUnits map unless a new Answer
 * is passed in.
 */
data class InputHeightComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: InputData?,
    val altText: String,
    val backendUnit: MeasureUnit,
    val userChosenUnit: MeasureUnit = backendUnit,
    val placeholder: String,
    val validation: Validation,
    var errorMessage: String? = null,
    val answerInUnits: Answer = Answer()
) : ActivityToolboxInputComponent<InputHeightComponent.InputAnswer>(
    id = componentId,
    componentType = ComponentType.INPUT_HEIGHT
) {

    /**
     * Derived on each read from the current answer, so it follows unit switches without any stored
     * state.
     */
    val answerInBackendUnit: InputData?
        get() = answer.convert(backendUnit)

    override val editable: Boolean
        get() = validation.editable

    /**
     * Checks run in a fixed order: non-editable or optional-and-empty passes at once, empty fails
     * as required, then the bounds are tested. A customWarning, when set, replaces every failure
     * message.
     */
    override fun validateComponent(): ValidationResult {
        errorMessage = null

        when {
            !validation.editable -> return ValidationResult.Success(this.copy(errorMessage = null))
            !validation.required && (answer == null || answer.isBlank) -> return ValidationResult.Success(
                this.copy(errorMessage = null)
            )

            answer == null || answer.isBlank -> return ValidationResult.Failed(
                this.copy(
                    errorMessage = validation.customWarning ?: stringProvider.getString(
                        life.league.healthjourney.R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field
                    )
                )
            )

            // The limit is converted into the user's unit and the answer is rounded before
            // comparing. For example, with both units CM and a minimum of 100.0, the answer "99"
            // gives 99 < 100 and fails. The message still shows the minimum formatted in
            // backendUnit.
            answer.floatValue.roundToInt() < convertToUserChosenUnit(validation.minimumValue) -> {
                return ValidationResult.Failed(
                    this.copy(
                        errorMessage = validation.customWarning
                            ?: stringProvider.getString(
                                life.league.healthjourney.R.string.health_journey_activity_toolbox_height_component_height_needs_to_be_at_least,
                                validation.minimumValue.formatAsString(backendUnit, stringProvider)
                            )
                    )
                )
            }
            answer.floatValue.roundToInt() > convertToUserChosenUnit(validation.maximumValue) -> {
                return ValidationResult.Failed(
                    this.copy(
                        errorMessage = validation.customWarning
                            ?: stringProvider.getString(
                                life.league.healthjourney.R.string.health_journey_activity_toolbox_height_component_height_needs_to_be_at_most,
                                validation.maximumValue.formatAsString(backendUnit, stringProvider)
                            )
                    )
                )
            }
        }
        return ValidationResult.Success(this.copy(errorMessage = null))
    }

    /**
     * With matching units the value is only rounded. When INCHES is chosen over another backend
     * unit, the value goes through cmToInches. Every other mismatch, UNKNOWN included, goes
     * through inchesToCm.
     */
    private fun convertToUserChosenUnit(value: Float): Int {
        return when (userChosenUnit) {
            backendUnit -> value.roundToInt()
            MeasureUnit.INCHES -> value.cmToInches()
            else -> value.inchesToCm()
        }
    }

    override fun validateInputAndUpdate(input: InputAnswer): ValidationResult {
        return when (input) {
            is InputAnswer.OnUnitChanged -> {
                // Choosing the unit already in use is reported as Failed with the component
                // unchanged.
                if (userChosenUnit == input.newUnit) {
                    ValidationResult.Failed(this)
                } else {
                    // A cached answer for the new unit is reused if one exists. Otherwise the
                    // current answer is converted and stored, and since the map is shared, the old
                    // instance sees that entry too.
                    ValidationResult.Success(
                        this.copy(
                            answer = answerInUnits.getOrPut(input.newUnit) { answer.convert(input.newUnit) },
                            userChosenUnit = input.newUnit
                        )
                    )
                }
            }
            is InputAnswer.OnValueChanged -> {

                // matches() tests the whole string, so cm and feet accept only digits (or
                // nothing), and decimals or signs are rejected.
                val cmPattern = Pattern.compile("\\d*")
                // Inches part: empty or 0..11
                val inchPattern = Pattern.compile("^(?:[0-9]|10|11)?$")
                when (input.value) {
                    is InputData.Cm -> if (cmPattern.matcher(input.value.value)
                            .matches()
                    ) {
                        // A blank value stores a null answer. The cache is replaced with a fresh
                        // Answer holding only the typed unit, so conversions from the previous
                        // value are dropped.
                        ValidationResult.Success(
                            this.copy(
                                answer = if (input.value.value.isNotBlank()) input.value else null,
                                errorMessage = null,
                                answerInUnits = Answer()
                                    .apply { updateValue(userChosenUnit, input.value) }
                            )
                        )
                    } else {
                        ValidationResult.Failed(this)
                    }
                    is InputData.FtAndInch -> if (cmPattern.matcher(input.value.ft)
                            .matches() && inchPattern.matcher(
                            input.value.inch
                        ).matches()
                    ) {
                        // Both parts must pass. For example, ft "5" with inch "11" is accepted,
                        // while inch "12" fails and leaves the component unchanged.
                        ValidationResult.Success(
                            this.copy(
                                answer = if (!input.value.isBlank) input.value else null,
                                errorMessage = null,
                                answerInUnits = Answer()
                                    .apply { updateValue(userChosenUnit, input.value) }
                            )
                        )
                    } else {
                        ValidationResult.Failed(this)
                    }
                }
            }
        }
    }

    enum class MeasureUnit {
        UNKNOWN,
        INCHES,
        CM;

        companion object {
            /**
             * Matching ignores case, so "cm" and "Inches" resolve, and any other string gives
             * UNKNOWN. toString yields the lowercase name, which from() maps back to the same
             * unit.
             */
            fun from(type: String): MeasureUnit =
                values().find { it.name.lowercase() == type.lowercase() } ?: UNKNOWN

            fun toString(unit: MeasureUnit): String = unit.name.lowercase()
        }
    }

    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )

    data class Answer(
        val answerUnitMap: MutableMap<MeasureUnit, InputData?> = mutableMapOf()
    ) {

        /**
         * The stdlib getOrPut also treats a key stored with a null value as absent, so the default
         * runs again and may overwrite it.
         */
        fun getOrPut(unit: MeasureUnit, defaultValue: () -> InputData?): InputData? {
            return answerUnitMap.getOrPut(unit, defaultValue)
        }

        fun getValue(unit: MeasureUnit): InputData? {
            return answerUnitMap[unit]
        }

        fun updateValue(unit: MeasureUnit, value: InputData?) {
            answerUnitMap[unit] = value
        }
    }

    sealed interface InputData {
        val floatValue: Float

        data class FtAndInch(val ft: String, val inch: String) : InputData {
            override val floatValue: Float
                get() = this.toInches()

            companion object {
                val Empty = FtAndInch("", "")
            }
        }

        data class Cm(val value: String) : InputData {
            override val floatValue: Float
                get() = value.toFloatOrZero()

            companion object {
                val Empty = Cm("")
            }
        }

        /**
         * Feet-and-inches is blank only when both parts are blank; "5" feet with empty inches
         * counts as an answer.
         */
        val isBlank: Boolean
            get() = when (this) {
                is Cm -> value.isBlank()
                is FtAndInch -> ft.isBlank() && inch.isBlank()
            }
    }

    sealed interface InputAnswer {
        data class OnValueChanged(val value: InputData) : InputAnswer

        data class OnUnitChanged(val newUnit: MeasureUnit) : InputAnswer
    }
}
