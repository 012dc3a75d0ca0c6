/*
 * Holds a weight answer the user may enter in kilograms or pounds, while min/max limits and the
 * stored value stay in the backend unit. Typed text and unit switches arrive as InputAnswer events
 * in validateInputAndUpdate, each returning a copied component inside a ValidationResult. Per-unit
 * text is cached in an Answer map, so switching back to an earlier unit restores the exact entry
 * instead of a converted one. validateComponent checks the current answer against limits converted
 * into the user's unit, and answerInBackendUnit converts the answer back for storage.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import life.league.healthjourney.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * Pounds per kilogram; conversions multiply or divide by it, then round to two decimals.
 */
private const val LBS_KG_CONVERSION_FACTOR = 2.205

data class InputWeightComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String?,
    val altText: String,
    val backendUnit: MeasureUnit,
    val userChosenUnit: MeasureUnit = backendUnit,
    val placeholder: String,
    val validation: Validation,
    var errorMessage: String? = null,
    val answerInUnits: Answer = Answer()
) : ActivityToolboxInputComponent<InputWeightComponent.InputAnswer>(
    id = componentId,
    componentType = ActivityToolboxComponent.ComponentType.INPUT_WEIGHT
) {

    /**
     * Example: answer "220.50" in LBS with backend KG gives 220.5 / 2.205 = 100, so "100.00";
     * non-numeric text becomes null.
     */
    val answerInBackendUnit: String?
        get() = if (userChosenUnit == backendUnit) answer
        else convertAnswerUnit(backendUnit)

    override val editable: Boolean
        get() = validation.editable

    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )

    /**
     * Only the target unit picks the direction, so the answer is assumed to be in the other unit;
     * UNKNOWN passes the text through unchanged.
     */
    private fun convertAnswerUnit(measureUnit: MeasureUnit): String? {
        return when (measureUnit) {
            // kg stand answer h pound unit
            MeasureUnit.KG -> {
                answer
                    ?.toFloatOrNull()
                    ?.let(::poundsToKilograms)
                    ?.toString()
            }

            // pound ans h kg unit
            MeasureUnit.LBS -> {
                answer
                    ?.toFloatOrNull()
                    ?.let(::kilogramsToPounds)
                    ?.toString()
            }

            MeasureUnit.UNKNOWN -> answer

        }
    }

    /**
     * Limits are taken as backend-unit values; e.g. a max of 300 with backend LBS and user KG
     * gives 300 / 2.205 = 136.05. Any user unit other than the backend unit or KG, including
     * UNKNOWN, is converted as kilograms to pounds.
     */
    private fun convertToUserChosenUnit(value: Float): Float =
        when (userChosenUnit) {
            backendUnit -> value
            MeasureUnit.KG -> poundsToKilograms(value).toFloat()
            else -> kilogramsToPounds(value).toFloat()
        }

    override fun validateInputAndUpdate(input: InputAnswer): ValidationResult {
        return when (input) {
            is InputAnswer.OnValueChanged -> {
                // Digits with an optional decimal point and at most two decimals
                val isValueInputValid = Pattern.compile("^\\d*\\.?\\d{0,2}$").matcher(input.value).matches()
                // Blank text is accepted and stored as a null answer; rejected text leaves the
                // component unchanged.
                if (isValueInputValid || input.value.isBlank()) {
                    val newComponent =
                        copy(
                            answer = input.value.ifBlank { null },
                            errorMessage = null,
                            answerInUnits = Answer().apply {
                                // A fresh Answer drops cached values for other units, because they
                                // no longer match the new entry.
                                updateValue(userChosenUnit, input.value)
                            }
                        )
                    return ValidationResult.Success(newComponent)
                } else return ValidationResult.Failed(this)
            }

            is InputAnswer.OnUnitChanged -> {
                // Selecting the unit already in use is reported as Failed.
                return if (userChosenUnit != input.newUnit) {
                    // This writes into the existing map, which the copy below shares, since data
                    // class copy is shallow. E.g. "100" in KG switched to LBS caches "220.50";
                    // switching back finds "100" and restores it.
                    if (answerInUnits.getValue(input.newUnit) == null) answerInUnits.updateValue(
                        input.newUnit, convertAnswerUnit(input.newUnit)
                    )
                    ValidationResult.Success(
                        this.copy(
                            answer = answerInUnits.getValue(input.newUnit),
                            userChosenUnit = input.newUnit
                        )
                    )
                } else ValidationResult.Failed(this)
            }
        }

    }

    /**
     * Checks run in order: non-editable and optional-empty answers pass, a present answer must
     * parse and fit the limits, and a required empty answer fails. A customWarning replaces every
     * built-in message.
     */
    override fun validateComponent(): ValidationResult {
        // Clears the message on this instance too, not only on the returned copies.
        errorMessage = null
        return when {
            validation.editable.not() -> ValidationResult.Success(copy(errorMessage = null))
            (validation.required || !answer.isNullOrBlank()).not() -> ValidationResult.Success(copy(errorMessage = null))
            answer.isNullOrEmpty().not() -> {
                // Text that is not a number, such as "1.2.3", fails here before any range check.
                val answerValue = answer!!.toFloatOrNull() ?: return ValidationResult.Failed(
                    copy(
                        errorMessage = validation.customWarning
                            ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_number_is_invalid)
                    )
                )

                if (answerValue < convertToUserChosenUnit(validation.minimumValue)) return ValidationResult.Failed(
                    copy(
                        errorMessage = validation.customWarning
                            ?: stringProvider.getString(
                                R.string.health_journey_activity_toolbox_input_component_number_too_small,
                                convertToUserChosenUnit(validation.minimumValue)
                            )
                    )
                )

                if (answerValue > convertToUserChosenUnit(validation.maximumValue)) return ValidationResult.Failed(
                    copy(
                        errorMessage = validation.customWarning
                            ?: stringProvider.getString(
                                R.string.health_journey_activity_toolbox_input_component_number_too_large,
                                convertToUserChosenUnit(validation.maximumValue)
                            )
                    )
                )

                ValidationResult.Success(copy(errorMessage = null))
            }

            else -> ValidationResult.Failed(
                copy(
                    errorMessage = validation.customWarning
                        ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field)
                )
            )
        }
    }

    /**
     * Maps each unit to the text last entered or converted for it; a missing unit yields null.
     */
    data class Answer(val answerUnitMap: MutableMap<MeasureUnit, String?> = mutableMapOf<MeasureUnit, String?>()) {

        fun updateValue(unit: MeasureUnit, value: String?) {
            answerUnitMap[unit] = value
        }

        fun getValue(unit: MeasureUnit): String? = answerUnitMap[unit]

    }

    enum class MeasureUnit {
        UNKNOWN, KG, LBS;

        companion object {
            /**
             * Matching ignores case, so "Kg" gives KG; any unrecognised string gives UNKNOWN.
             */
            fun from(type: String): MeasureUnit =
                MeasureUnit.entries.firstOrNull { it.name.lowercase() == type.lowercase() }
                    ?: UNKNOWN

            /**
             * Yields the lowercase name, which from() maps back to the same unit.
             */
            fun toString(unit: MeasureUnit): String {
                return unit.name.lowercase()
            }
        }

    }

    private fun poundsToKilograms(value: Float): BigDecimal =
        value.div(LBS_KG_CONVERSION_FACTOR).round()

    private fun kilogramsToPounds(value: Float): BigDecimal =
        value.times(LBS_KG_CONVERSION_FACTOR).round()

    sealed interface InputAnswer {
        data class OnValueChanged(val value: String) : InputAnswer
        data class OnUnitChanged(val newUnit: MeasureUnit) : InputAnswer
    }

    /**
     * Goes through the decimal string rather than the exact binary value, so 220.50000000000003
     * becomes 220.50 with half-up rounding at two places.
     */
    private fun Double.round(): BigDecimal {
        return this
            .let { value ->
                BigDecimal(value.toString())
            }
            .let { bigDecimal ->
                bigDecimal.setScale(2, RoundingMode.HALF_UP)
            }
    }

}
