/*
 * Models a date input that takes either a date picked directly or one of several preset options
 * counted relative to today, and checks the result against validation rules. User events go to
 * validateInputAndUpdate, which returns a copy holding the new answer or option selection with the
 * error cleared. validateComponent then works out the effective date and returns a copy that
 * carries either no error or a warning message. A chosen preset is recomputed from the current day
 * on every read, so its date moves as days pass. The nested enums convert hyphenated strings to
 * and from their values.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import life.league.genesis.commons.extension.formatLong
import life.league.healthjourney.R
import org.joda.time.LocalDate

data class InputDateComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: LocalDate?,
    val altText: String,
    val placeholder: String? = null,
    val validation: Validation,
    val dateOptions: List<DateOption>,
    val inputMethod: InputMethod,
    var errorMessage: String? = null
) : ActivityToolboxInputComponent<InputDateComponent.InputAnswer>(componentId, ActivityToolboxComponent.ComponentType.INPUT_DATE) {

    /**
     * Set when the object is constructed, so every copy recomputes it from its own inputMethod.
     */
    val isMonthPicker = inputMethod == InputMethod.MONTH_YEAR

    override val editable: Boolean
        get() = validation.editable

    internal val selectedDate: LocalDate?
        get() = when {
            answer != null -> answer
            dateOptions.any { it.isSelected } -> convertSelectedOptionToDate()
            else -> null
        }

    /**
     * Adds value units to today's date, so value 2 with WEEK gives today plus 14 days and a
     * negative value moves backwards; NO_ANSWER and UNKNOWN give no date.
     */
    private fun DateOption.convertToLocalDate(): LocalDate? =
        LocalDate.now().let { today ->
            when (unit) {
                DateOptionUnit.DAY -> today.plusDays(value)
                DateOptionUnit.MONTH -> today.plusMonths(value)
                DateOptionUnit.YEAR -> today.plusYears(value)
                DateOptionUnit.WEEK -> today.plusWeeks(value)
                DateOptionUnit.NO_ANSWER -> null
                DateOptionUnit.UNKNOWN -> null
            }
        }

    /**
     * Only the first flagged option is used if several are marked selected.
     */
    private fun convertSelectedOptionToDate(): LocalDate? =
        dateOptions
            .find { it.isSelected }
            ?.convertToLocalDate()

    private fun getSelectedOption(): DateOption? {
        return dateOptions
            .find { it.isSelected }
    }

    private fun isAnswerNoAnswer(): Boolean {
        return getSelectedOption()?.unit == DateOptionUnit.NO_ANSWER
    }

    /**
     * Checks run in a fixed order: a NO_ANSWER selection passes, then a non-editable component
     * passes, then an optional empty one passes, then an empty one fails, then the minimum and
     * maximum bounds are checked. Each outcome returns a copy instead of changing errorMessage in
     * place.
     */
    override fun validateComponent(): ValidationResult {
        // A NO_ANSWER option resolves to a null date, so it must be checked first or a required
        // field would fail with the make-a-selection message.
        if (isAnswerNoAnswer()) {
            return ValidationResult.Success(this.copy(errorMessage = null))
        }

        val selected = selectedDate

        if (!validation.editable) {
            return ValidationResult.Success(this.copy(errorMessage = null))
        }

        if (!validation.required) {
            if (selected == null) {
                return ValidationResult.Success(this.copy(errorMessage = null))
            }
        }

        // Reached only when the field is required and no date resolved; customWarning, if set,
        // replaces the default text.
        if (selected == null) {
            return ValidationResult.Failed(
                updatedComponent = this.copy(errorMessage = validation.customWarning ?: stringProvider.getString(R.string.health_journey_activity_toolbox_date_component_please_make_a_selection))
            )
        }

        // Validate the selected date from picker
        validation.minimumDate?.let { min ->
            if (selected.compareTo(min) < 0) {
                // Bounds are inclusive: a date equal to minimumDate compares as 0 and passes.
                return ValidationResult.Failed(
                    updatedComponent = this.copy(errorMessage = validation.customWarning
                        ?: stringProvider.getString(R.string.health_journey_activity_toolbox_date_component_date_should_be_after,
                            min.toDate().formatLong()
                        )
                    )
                )
            }
        }

        // Because the minimum check returns first, a date that breaks both bounds reports only the
        // minimum.
        validation.maximumDate?.let { max ->
            if (selected.compareTo(max) > 0) {
                return ValidationResult.Failed(
                    updatedComponent = this.copy(errorMessage = validation.customWarning
                        ?: stringProvider.getString(
                            R.string.health_journey_activity_toolbox_date_component_date_should_be_before,
                            max.toDate().formatLong()
                        )
                    )
                )
            }
        }

        return ValidationResult.Success(this.copy(errorMessage = null))
    }

    override fun validateInputAndUpdate(input: InputAnswer): ValidationResult {
        // Both branches always succeed, and rule checks are left to validateComponent.
        // OnOptionSelected clears the typed answer and marks only the option at the given index,
        // so an out-of-range index leaves none selected. OnDateChanged stores the date and clears
        // every option, so the two sources are never set together.
        return when (input) {
            is InputAnswer.OnOptionSelected -> {
                // Update the component with new date or option state
                val updatedComponent = this.copy(
                    answer = null,
                    dateOptions = this.dateOptions.mapIndexed { index, option ->
                        option.copy(isSelected = input.index == index)
                    },
                    errorMessage = null
                )

                // Return the updated component wrapped in ValidationResult.Success
                ValidationResult.Success(updatedComponent)
            }
            is InputAnswer.OnDateChanged -> {
                val selectedDate = input.newDate

                val updatedComponent = this.copy(
                    answer = selectedDate,
                    dateOptions = this.dateOptions.map { option ->
                        option.copy(isSelected = false)
                    },
                    errorMessage = null
                )

                // Return the updated component wrapped in ValidationResult.Success
                ValidationResult.Success(updatedComponent)
            }
        }

    }

    enum class DateOptionUnit {
        UNKNOWN,
        DAY,
        MONTH,
        YEAR,
        WEEK,
        NO_ANSWER;

        companion object {
            /**
             * Ignores case and treats hyphens as underscores, so "no-answer" gives NO_ANSWER; any
             * unmatched text gives UNKNOWN.
             */
            fun from(type: String): DateOptionUnit {
                return DateOptionUnit.values().firstOrNull {
                    it.toString().lowercase() == type.replace("-", "_").lowercase()
                } ?: UNKNOWN
            }

            /**
             * The reverse mapping, so NO_ANSWER becomes "no-answer".
             */
            fun toString(unit: DateOptionUnit): String {
                return unit.toString().replace("_", "-").lowercase()
            }
        }
    }

    enum class InputMethod {
        UNKNOWN,
        DATE_PICK,
        MONTH_YEAR;

        companion object {
            /**
             * Same matching as DateOptionUnit.from, so "month-year" gives MONTH_YEAR.
             */
            fun from(type: String): InputMethod {
                return InputMethod.values().firstOrNull {
                    it.toString().lowercase() == type.replace("-", "_").lowercase()
                } ?: UNKNOWN
            }

            fun toString(unit: InputMethod): String {
                return unit.toString().replace("_", "-").lowercase()
            }
        }
    }

    /**
     * When customWarning is set, it replaces the message for every failure.
     */
    data class Validation(
        val minimumDate: LocalDate?,
        val maximumDate: LocalDate?,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )

    /**
     * value counts units of unit from today, and the option resolves to no date for NO_ANSWER or
     * UNKNOWN.
     */
    data class DateOption(
        val id: String? = null,
        val text: String,
        val value: Int,
        val unit: DateOptionUnit,
        val isSelected: Boolean,
        val code: String? = null
    )

    /**
     * Events passed to validateInputAndUpdate; index refers to a position in dateOptions.
     */
    sealed interface InputAnswer {
        data class OnOptionSelected(val index: Int) : InputAnswer
        data class OnDateChanged(val newDate: LocalDate) : InputAnswer
    }
}
