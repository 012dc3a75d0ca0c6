/*
 * Models a multiple-choice input whose options can carry a free-text entry, and checks the user's
 * choices against selection counts and free-text limits. validateInputAndUpdate applies each tap
 * or edit and returns a new copy with the error cleared. validateComponent then runs an ordered
 * chain of checks and returns a copy that carries the first matching error message, built by
 * updateComponentForError. Each update goes through copy, apart from errorMessage, which
 * validateComponent first resets on the receiver. The exclusive flag on an option, and a maximum
 * of one selection, change how a tap rewrites the option list.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputMultiSelectComponentAttributes

/**
 * Selection state lives in each AnswerOption's isSelected and free text in its value. The limits
 * come from validation, and errorMessage holds the text for the last failed check.
 */
data class InputMultiSelectComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: List<AnswerOption>,
    val altText: String,
    val validation: Validation,
    var errorMessage: String? = null,
    val showAsDropdown: Boolean = false,
) : ActivityToolboxInputComponent<InputMultiSelectComponent.InputAnswer>(
    componentId,
    ActivityToolboxComponent.ComponentType.INPUT_MULTIPLE_SELECT
) {
    /**
     * These are the outcomes of validateComponent, listed in the order it tests them, apart from
     * NONE, which marks a pass.
     */
    enum class ValidationError {
        NONE, EMPTY, SELECTED_OPTIONS_NOT_ENOUGH, SELECTED_OPTIONS_TOO_MANY, FREE_TEXT_EMPTY,
        FREE_TEXT_STRING_TOO_LONG, FREE_TEXT_INTEGER_TOO_BIG, FREE_TEXT_INTEGER_TOO_SMALL
    }

    enum class FreeTextInputType {
        STRING, INTEGER, UNKNOWN;

        companion object {
            /**
             * Matches without regard to case, so "Integer" gives INTEGER; any text that matches no
             * name falls back to UNKNOWN.
             */
            fun from(inputType: String) =
                entries.firstOrNull { it.name.lowercase() == inputType.lowercase() } ?: UNKNOWN

            /**
             * Returns the lowercase name, so from(toString(x)) gives back x for every entry.
             */
            fun toString(inputType: FreeTextInputType): String {
                return inputType.name.lowercase()
            }
        }
    }

    data class Validation(
        val minimumSelectionRequired: Int,
        val maximumSelectionRequired: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null,
    ) {
        /**
         * Maps back to the response attribute type; customWarning has no counterpart there and is
         * dropped.
         */
        fun fromDomain() = InputMultiSelectComponentAttributes.Validation(
            minimumSelectionRequired,
            maximumSelectionRequired,
            required,
            editable,
        )
    }

    /**
     * value holds the typed free text, which validateComponent checks only when the option is
     * selected and enableFreeText is set.
     */
    data class AnswerOption(
        val id: String? = null,
        val text: String,
        val subtext: String,
        val value: String,
        val enableFreeText: Boolean,
        val freeTextValidation: FreeTextValidation?,
        val iconUrl: String,
        val isSelected: Boolean,
        val inputType: String? = null,
        val exclusive: Boolean = false,
    )

    /**
     * The concrete type decides which free-text check applies: the string check uses
     * characterLimit, the integer checks use minimumValue and maximumValue, and
     * UnknownFreeTextValidation triggers none of them.
     */
    sealed interface FreeTextValidation {
        val placeholder: String
    }

    data class IntegerFreeTextValidation(
        override val placeholder: String,
        val minimumValue: Int, val maximumValue: Int
    ) : FreeTextValidation

    data class StringFreeTextValidation(
        override val placeholder: String,
        val characterLimit: Int,
    ) : FreeTextValidation

    data class UnknownFreeTextValidation(
        override val placeholder: String = "", val unknownInputType: String = ""
    ) : FreeTextValidation

    /**
     * Read only after an integer check has returned true, so first finds a match; read anywhere
     * else, it throws NoSuchElementException when no selected option has integer validation.
     */
    private val integerFreeTextValidation: IntegerFreeTextValidation
        get() = answer.first { it.isSelected && it.enableFreeText && it.freeTextValidation is IntegerFreeTextValidation }.freeTextValidation as IntegerFreeTextValidation
    /**
     * Has the same precondition as the integer lookup: it is read only once
     * hasInvalidStringFreeText has found a selected option with string validation.
     */
    private val stringFreeTextValidation: StringFreeTextValidation
        get() = answer.first { it.isSelected && it.enableFreeText && it.freeTextValidation is StringFreeTextValidation }.freeTextValidation as StringFreeTextValidation

    /**
     * A value that is not a whole number counts as too big. validateComponent reaches this only
     * after blank values have been rejected. The cast-free access to maximumValue relies on the
     * smart cast from the `is` check.
     */
    private fun hasInvalidIntegerFreeTextTooBig() =
        answer.any { it.isSelected && (it.enableFreeText && it.freeTextValidation is IntegerFreeTextValidation) && (it.value.toBigIntegerOrNull()?.let { v -> v > it.freeTextValidation.maximumValue.toBigInteger() } ?: true) }

    /**
     * A value that does not parse as a whole number yields false here, because such values are
     * already reported as too big. Example: with minimumValue 5, "3" compares 3 < 5 and fails,
     * while "7" passes.
     */
    private fun hasInvalidIntegerFreeTextTooSmall() =
        answer.any { it.isSelected && (it.enableFreeText && it.freeTextValidation is IntegerFreeTextValidation) && (it.value.toBigIntegerOrNull()?.let { v -> v < it.freeTextValidation.minimumValue.toBigInteger() } ?: false) }

    /**
     * Length counts the UTF-16 chars of the typed value; with characterLimit 10, an 11-character
     * entry fails.
     */
    private fun hasInvalidStringFreeText() =
        answer.any { it.isSelected && (it.enableFreeText && it.freeTextValidation is StringFreeTextValidation) && it.value.length > it.freeTextValidation.characterLimit }

    /**
     * Returns a copy that holds the message for error and leaves the receiver unchanged. The
     * optional validations matter only for the string and integer free-text errors, which show -1
     * when none is passed.
     */
    private fun updateComponentForError(
        error: ValidationError, stringValidation: StringFreeTextValidation? = null,
        integerValidation: IntegerFreeTextValidation? = null
    ): InputMultiSelectComponent = when (error) {
        ValidationError.NONE -> {
            copy(errorMessage = null)
        }

        // When set, customWarning replaces the default text for the empty, count and
        // free-text-empty errors, but not for the length and range errors below.
        ValidationError.EMPTY -> {
            copy(
                errorMessage = validation.customWarning ?: stringProvider.getString(
                    R.string.health_journey_activity_toolbox_multi_select_component_require_answer
                )
            )
        }

        // minimumSelectionRequired is passed as the quantity, so a minimum of 3 picks the plural
        // form for three.
        ValidationError.SELECTED_OPTIONS_NOT_ENOUGH -> {
            copy(
                errorMessage = validation.customWarning ?: stringProvider.getQuantityString(
                    R.plurals.health_journey_activity_toolbox_multi_select_component_select_options_to_continue,
                    validation.minimumSelectionRequired
                )
            )
        }

        ValidationError.SELECTED_OPTIONS_TOO_MANY -> {
            copy(
                errorMessage = validation.customWarning ?: stringProvider.getQuantityString(
                    R.plurals.health_journey_activity_toolbox_multi_select_component_select_maximum_options,
                    validation.maximumSelectionRequired
                )
            )
        }

        ValidationError.FREE_TEXT_EMPTY -> {
            copy(
                errorMessage = validation.customWarning ?: stringProvider.getString(
                    R.string.health_journey_activity_toolbox_multi_select_component_field_cant_be_empty
                )
            )
        }

        ValidationError.FREE_TEXT_STRING_TOO_LONG -> {
            copy(
                errorMessage = stringProvider.getString(
                    R.string.health_journey_activity_toolbox_input_component_character_limit_format,
                    stringValidation?.characterLimit ?: -1
                )
            )
        }

        ValidationError.FREE_TEXT_INTEGER_TOO_BIG -> {
            copy(
                errorMessage = stringProvider.getString(
                    R.string.health_journey_activity_toolbox_input_component_number_too_large,
                    integerValidation?.maximumValue ?: -1
                )
            )
        }

        ValidationError.FREE_TEXT_INTEGER_TOO_SMALL -> {
            copy(
                errorMessage = stringProvider.getString(
                    R.string.health_journey_activity_toolbox_input_component_number_too_small,
                    integerValidation?.minimumValue ?: -1
                )
            )
        }
    }

    // An exclusive option clears every other selection; a regular option clears any selected exclusive ones.
    private fun updateMultiSelectList(inputIndex: Int): List<AnswerOption> {
        // An index outside the list leaves every selection as it was.
        val input = answer.getOrNull(inputIndex) ?: return answer.toMutableList()
        return when {
            // A tap on an exclusive option selects only that option, and a second tap keeps it
            // selected. Example: with A and B selected, a tap on exclusive X leaves only X
            // selected.
            input.exclusive -> answer.toMutableList().mapIndexed { index, option ->
                option.copy(isSelected = index == inputIndex)
            }.toMutableList()

            else -> answer.toMutableList().mapIndexed { index, option ->
                when {
                    // Tested before the index, so a selected exclusive option is cleared while a
                    // regular one toggles. Example: with X selected, a tap on A selects A and
                    // clears X.
                    option.exclusive && option.isSelected -> option.copy(isSelected = false)
                    index != inputIndex -> option
                    else -> option.copy(isSelected = !option.isSelected)
                }
            }.toMutableList()
        }
    }

    /**
     * Unlike the multi-select path, a tap on the option that is already selected keeps it
     * selected. An out-of-range index would clear every selection, which is why the caller checks
     * the index first.
     */
    private fun updateSingleSelectList(inputIndex: Int): List<AnswerOption> {
        return answer.mapIndexed { index, option ->
            option.copy(isSelected = inputIndex == index)
        }.toMutableList()
    }

    /**
     * A maximum of exactly one sends taps down the single-select path, whatever the exclusive
     * flags say.
     */
    val isSingleSelectionType: Boolean
        get() = validation.maximumSelectionRequired == 1

    override val editable: Boolean
        get() = validation.editable

    /**
     * The checks run in a fixed order and the first match decides the result, so a count error
     * hides any free-text error. Example: with required, minimum 2, maximum 3 and one option
     * selected, the result is SELECTED_OPTIONS_NOT_ENOUGH even when that option's free text is
     * blank.
     */
    override fun validateComponent(): ValidationResult {
        // Clears the message on this instance as well as on the returned copy.
        errorMessage = null
        val selectionCount = answer.count { it.isSelected }

        return when {
            // A component that is not editable always passes, whatever is selected.
            !validation.editable -> {
                ValidationResult.Success(copy(errorMessage = null))
            }

            !validation.required && selectionCount == 0 -> {
                ValidationResult.Success(updateComponentForError(ValidationError.NONE))
            }

            validation.required && selectionCount == 0 -> {
                ValidationResult.Failed(updateComponentForError(ValidationError.EMPTY))
            }

            // Reached only with at least one selection, so a minimum of 0 or 1 never fails here.
            selectionCount < validation.minimumSelectionRequired -> {
                ValidationResult.Failed(updateComponentForError(ValidationError.SELECTED_OPTIONS_NOT_ENOUGH))
            }

            selectionCount > validation.maximumSelectionRequired -> {
                ValidationResult.Failed(updateComponentForError(ValidationError.SELECTED_OPTIONS_TOO_MANY))
            }

            // Blank free text is caught ahead of the length and range checks, so a value made only
            // of spaces is never parsed as a number or measured.
            answer.count { it.isSelected && it.enableFreeText && it.value.isBlank() } > 0 -> {
                ValidationResult.Failed(updateComponentForError(ValidationError.FREE_TEXT_EMPTY))
            }

            hasInvalidStringFreeText() -> {
                ValidationResult.Failed(
                    updateComponentForError(
                        error = ValidationError.FREE_TEXT_STRING_TOO_LONG,
                        stringValidation = this.stringFreeTextValidation
                    )
                )
            }

            // Runs before the too-small check, so a value that is not a number is reported as too
            // big and never as too small.
            hasInvalidIntegerFreeTextTooBig() -> {
                ValidationResult.Failed(
                    updateComponentForError(
                        error = ValidationError.FREE_TEXT_INTEGER_TOO_BIG,
                        integerValidation = this.integerFreeTextValidation
                    )
                )
            }

            hasInvalidIntegerFreeTextTooSmall() -> {
                ValidationResult.Failed(
                    updateComponentForError(
                        error = ValidationError.FREE_TEXT_INTEGER_TOO_SMALL,
                        integerValidation = this.integerFreeTextValidation
                    )
                )
            }

            else -> {
                ValidationResult.Success(updateComponentForError(ValidationError.NONE))
            }
        }
    }

    /**
     * Applies one user action and always returns Success with the error cleared; the limits are
     * checked only by validateComponent.
     */
    override fun validateInputAndUpdate(
        input: InputAnswer
    ): ValidationResult {
        // updatedOptions starts out as this same list, so a free-text edit written into newOptions
        // is what the returned copy carries.
        val newOptions = answer.toMutableList()
        var updatedOptions: List<AnswerOption> = newOptions
        when (input) {
            is InputAnswer.OnFreeTextChanged -> {
                // An index outside the list is ignored, and the options come back unchanged.
                val option = updatedOptions.getOrNull(input.index)
                if (option != null) {
                    newOptions[input.index] = option.copy(
                        value = input.text
                    )
                }
            }

            is InputAnswer.OnOptionSelected -> {
                // The index is checked here because updateSingleSelectList would deselect
                // everything for an index outside the list.
                answer.getOrNull(input.index)?.let { _ ->
                    updatedOptions = when {
                        isSingleSelectionType -> updateSingleSelectList(input.index)
                        else -> updateMultiSelectList(input.index)
                    }
                }
            }
        }

        return ValidationResult.Success(copy(answer = updatedOptions, errorMessage = null))
    }

    /**
     * index is the position in answer of the option that the action targets.
     */
    sealed interface InputAnswer {
        val index: Int

        data class OnFreeTextChanged(override val index: Int, val text: String) : InputAnswer

        data class OnOptionSelected(override val index: Int) : InputAnswer
    }
}
