/*
 * Holds a time answer entered as text and checks it against the rules in Validation.
 * validateInputAndUpdate stores new input without checking it, and validateComponent later checks
 * it and returns a copy with errorMessage set or cleared. Both methods return new copies wrapped
 * in ValidationResult. The answer and the minimum and maximum bounds are all parsed by the same
 * "hour:minute" parser and compared as LocalTime. When a bound fails, its text in the error
 * message is shown in 24-hour or 12-hour form, depending on is24HourFormat.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import java.time.LocalTime
import java.util.Locale
import life.league.healthjourney.R

data class InputTimeComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String?,
    val altText: String,
    val placeholder: String,
    val prepopulate: Boolean = true,
    val validation: Validation,
    var errorMessage: String? = null,
    val is24HourFormat: Boolean = false
    ) : ActivityToolboxInputComponent<InputTimeComponent.InputAnswer>(id = componentId, componentType = ActivityToolboxComponent.ComponentType.INPUT_TIME) {

    sealed interface InputAnswer {
        data class OnValueChanged(
            val value: String,
            val is24HourFormat: Boolean = false
        ) : InputAnswer
    }

    override val editable: Boolean
        get() = validation.editable

    /**
     * The checks run in this order: not editable succeeds, optional and blank succeeds, required
     * and blank fails, unparseable fails, below minimum fails, above maximum fails. customWarning
     * replaces the message of every failure. Setting errorMessage to null first also clears the
     * field on this instance, not just on the copies.
     */
    override fun validateComponent(): ValidationResult {
        errorMessage = null
        if(!validation.editable) return ValidationResult.Success(this.copy(errorMessage = errorMessage))
        if(!validation.required && answer.isNullOrBlank()) return ValidationResult.Success(this.copy(errorMessage = errorMessage))
        if(answer.isNullOrBlank()) return ValidationResult.Failed(this.copy(errorMessage = validation.customWarning ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field)))
        if(!isValidTimeFormat(answer)) return ValidationResult.Failed(this.copy(errorMessage = validation.customWarning ?: stringProvider.getString(R.string.health_journey_activity_toolbox_time_component_invalid_time_format)))
        if (validation.minimumTime != null && !isTimeAfterOrEqual(answer, validation.minimumTime)) {
            return ValidationResult.Failed(this.copy(
                errorMessage = validation.customWarning ?: stringProvider.getString(R.string.health_journey_activity_toolbox_time_component_time_needs_to_be_at_least, formatTimeForError(validation.minimumTime))
            ))
        }
        if (validation.maximumTime != null && !isTimeBeforeOrEqual(answer, validation.maximumTime)) {
            return ValidationResult.Failed(this.copy(
                errorMessage = validation.customWarning ?: stringProvider.getString( R.string.health_journey_activity_toolbox_time_component_time_needs_to_be_at_most, formatTimeForError(validation.maximumTime))
            ))
        }

        return ValidationResult.Success(this.copy(errorMessage = errorMessage))
    }

    /**
     * A blank value is stored as a null answer, so validateComponent treats it as empty. No format
     * or range check happens here.
     */
    override fun validateInputAndUpdate(input: InputAnswer): ValidationResult {
        return when (input) {
            is InputAnswer.OnValueChanged -> ValidationResult.Success(
                this.copy(
                    answer = input.value.ifBlank { null },
                    prepopulate = true,
                    errorMessage = null,
                    is24HourFormat = input.is24HourFormat
                )
            )
        }
    }

    private fun isValidTimeFormat(time: String): Boolean {
        return parseTime(time) != null
    }

    /**
     * A bound that cannot be parsed counts as met. An answer that cannot be parsed counts as out
     * of range, though validateComponent rejects such answers before reaching this check.
     */
    private fun isTimeBeforeOrEqual(time: String, maximumTime: String): Boolean {
        val timeToCheck = parseTime(time) ?: return false
        val maxTime = parseTime(maximumTime) ?: return true
        return !timeToCheck.isAfter(maxTime)
    }

    private fun isTimeAfterOrEqual(time: String, minimumTime: String): Boolean {
        val timeToCheck = parseTime(time) ?: return false
        val minTime = parseTime(minimumTime) ?: return true
        return !timeToCheck.isBefore(minTime)
    }

    /**
     * Only the first two colon-separated parts are read. For example, "9:5" gives 09:05 and
     * "9:30:45" gives 09:30 with the seconds ignored. "930" gives null, and "25:00" makes
     * LocalTime.of throw, which is caught and turned into null.
     */
    private fun parseTime(time: String): LocalTime? {
        return try {
            val parts = time.split(":")
            if (parts.size >= 2) {
                val hour = parts[0].toInt()
                val minute = parts[1].toInt()
                LocalTime.of(hour, minute)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun formatTimeForError(time: String): String {
        // A bound that cannot be parsed is shown exactly as written. In 24-hour form, "9:5" is
        // shown as "09:05".
        val localTime = parseTime(time) ?: return time
        return if (is24HourFormat) {
            val hour = localTime.hour
            val minute = localTime.minute
            String.format(Locale.US,"%02d:%02d", hour, minute)
        } else {
            formatTimeFor12Hour(localTime.hour, localTime.minute)
        }
    }

    private fun formatTimeFor12Hour(hour: Int, minute: Int): String {
        val isPm = hour >= 12
        // Hour 0 becomes 12 AM, hour 12 stays 12 PM, and hour 13 becomes 1 PM. For example, 13:05
        // is shown as "01:05 PM".
        val hour12 = if (hour == 0) 12 else if (hour > 12) hour - 12 else hour

        val amPm = if (isPm) "PM" else "AM"
        return String.format(Locale.US,"%02d:%02d %s", hour12, minute, amPm)
    }

    /**
     * minimumTime and maximumTime use the same text format as the answer and are parsed anew on
     * each check.
     */
    data class Validation(
        val minimumTime: String?,
        val maximumTime: String?,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    )

}
