/*
 * Validates values entered for a reported metric and reports each problem by dispatching a
 * ReportMetricActions error action, with message text resolved through StringProvider. Field
 * errors carry a copy of the offending ValueField with validationError set. Effective-date errors
 * carry only the message. Each function checks one kind of input on its own and returns a Boolean.
 * Most return true when an error was found, while validateMultiSelectInput returns true when its
 * group is acceptable.
 */
package life.league.dashboard.presentation.report.state

import java.time.Duration
import java.util.Date
import life.league.core.util.StringProvider
import life.league.dashboard.R as dashboardR
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.ValueField

/**
 * Upper bound used by validatePeriod, in minutes: 24 × 60 = 1440. A span of exactly 24 hours
 * passes, and 24 hours 1 minute fails.
 */
private const val DAY_MINUTES = 24 * 60

/**
 * Parses the value through its string form, so a null value becomes "null" and fails parsing.
 * Bounds are inclusive: with max = 300, "300" passes and "300.5" is rejected, with 300 in the
 * message. A missing max or min falls back to ±Float.MAX_VALUE, which leaves that side effectively
 * unbounded. Only the first failing check dispatches, and the result is true when one did.
 */
internal fun validateQuantity(
    value: ValueField,
    componentId: String,
    dispatch: (ReportMetricActions) -> Unit,
    stringProvider: StringProvider
): Boolean {
    var hasError = false
    val convertedValue = value.value.toString().toFloatOrNull()
    if (convertedValue == null) {
        hasError = true
        dispatch(
            ReportMetricActions.SetMetricValidationError(
                valueField = value.copy(
                    validationError = stringProvider.getString(
                        resId = dashboardR.string.dasboard_report_metric_validation_please_enter_a_valid_number
                    )
                ),
                componentId = componentId
            )
        )
    } else if (convertedValue > (value.max ?: Float.MAX_VALUE)) {
        hasError = true
        dispatch(
            ReportMetricActions.SetMetricValidationError(
                valueField = value.copy(
                    validationError = stringProvider.getString(
                        resId = dashboardR.string.dasboard_report_metric_validation_please_enter_a_value_lower_than,
                        formatArgs = *arrayOf(value.max ?: Float.MAX_VALUE)
                    )
                ),
                componentId = componentId
            )
        )
    } else if (convertedValue < (value.min ?: -Float.MAX_VALUE)) {
        hasError = true
        dispatch(
            ReportMetricActions.SetMetricValidationError(
                valueField = value.copy(
                    validationError = stringProvider.getString(
                        resId = dashboardR.string.dasboard_report_metric_validation_please_enter_a_value_higher_than,
                        formatArgs = *arrayOf(value.min ?: -Float.MAX_VALUE)
                    )
                ),
                componentId = componentId
            )
        )
    }
    return hasError
}

/**
 * Only presence is checked, so any non-null value passes whatever its type.
 */
internal fun validateEnum(
    value: ValueField,
    componentId: String,
    dispatch: (ReportMetricActions) -> Unit,
    stringProvider: StringProvider
): Boolean {
    var hasError = false
    if (value.value == null) {
        hasError = true
        dispatch(
            ReportMetricActions.SetMetricValidationError(
                valueField = value.copy(
                    validationError = stringProvider.getString(
                        resId = dashboardR.string.dasboard_report_metric_validation_please_select_a_value
                    )
                ),
                componentId = componentId
            )
        )
    }
    return hasError
}

/**
 * Rejects null and any value that is not a Date, such as a string, using the same select-a-value
 * message as validateEnum.
 */
internal fun validateDateTime(
    value: ValueField,
    componentId: String,
    dispatch: (ReportMetricActions) -> Unit,
    stringProvider: StringProvider
): Boolean {
    var hasError = false
    if (value.value !is Date) {
        hasError = true
        dispatch(
            ReportMetricActions.SetMetricValidationError(
                valueField = value.copy(
                    validationError = stringProvider.getString(
                        resId = dashboardR.string.dasboard_report_metric_validation_please_select_a_value
                    )
                ),
                componentId = componentId
            )
        )
    }
    return hasError
}

/**
 * Considers only QUANTITY inputs that have at least one BOOLEAN field already holding a Boolean.
 * Every other input is ignored.
 */
internal fun validateMultiSelectInput(
    healthMetricInputs: List<HealthMetricInput>,
    dispatch: (ReportMetricActions) -> Unit,
    stringProvider: StringProvider
): Boolean {
    /**
     * Filter and get only [InputType.QUANTITY] with [FieldType.BOOLEAN].
     */
    val relevantInputs = healthMetricInputs
        .filter { it.inputType == InputType.QUANTITY }
        .filter { it.valueFields.isNotEmpty() }
        .filter {
            it.valueFields.any { valueField ->
                valueField.fieldType == FieldType.BOOLEAN && valueField.value is Boolean
            }
        }

    /**
     * If no boolean inputs found, return no error.
     */
    if (relevantInputs.isEmpty()) {
        return true
    }

    // Counts inputs with any field set to true, so one selection anywhere satisfies the group. For
    // example, three checkboxes with one ticked gives 1.
    val selectedInputs = relevantInputs.count { item ->
        item.valueFields.any { (it.value as? Boolean) == true }
    }

    // The outcome is always dispatched against the first value field of the last relevant input,
    // so one message covers the whole group. When something is selected, validationError is null,
    // which clears an earlier message. That first field need not be the boolean one.
    val lastItem = relevantInputs.last()
    dispatch(
        ReportMetricActions.SetMetricValidationError(
            valueField = lastItem.valueFields.first().copy(
                validationError = if (selectedInputs > 0) null else {
                    stringProvider.getString(
                        resId = dashboardR.string.dasboard_report_metric_validation_please_select_a_value
                    )
                }
            ),
            componentId = lastItem.metricComponentId
        )
    )
    // True when at least one input is selected or, from the early return, when there are no
    // relevant inputs. False means nothing was selected.
    return selectedInputs > 0
}

/**
 * Reads the fields keyed "start" and "end". If either is missing or is not a Date, nothing is
 * checked and false is returned. Duration.toMinutes truncates, so an end 30 seconds after the
 * start counts as 0 and is rejected. An end before the start is also rejected.
 */
internal fun validatePeriod(
    input: HealthMetricInput,
    dispatch: (ReportMetricActions) -> Unit,
    stringProvider: StringProvider
): Boolean {
    var hasError = false
    // Extract the start and end dates
    val startDate = input.valueFields.firstOrNull { it.fieldKeyName == "start" }?.value as? Date
    val endDate = input.valueFields.firstOrNull { it.fieldKeyName == "end" }?.value as? Date

    // Validate the dates if both are present
    if (startDate != null && endDate != null) {
        val duration = Duration.between(startDate.toInstant(), endDate.toInstant())
        if (duration.toMinutes() < 1) {
            // Start date must be earlier than end date
            hasError = true
            // The error is attached to the start field. The call to first cannot fail here,
            // because startDate was found among these same fields.
            dispatch(
                ReportMetricActions.SetMetricValidationError(
                    valueField = input.valueFields.first { it.fieldKeyName == "start" }.copy(
                        validationError = stringProvider.getString(
                            resId = dashboardR.string.devices_report_metric_validation_the_start_date_must_be_earlier_than_the_end_date,
                        )
                    ),
                    componentId = input.metricComponentId
                )
            )
        } else if (duration.toMinutes() > DAY_MINUTES) {
            // Duration must not exceed 24 hours
            hasError = true
            // An over-long span is attached to the end field instead. For example, 25 hours gives
            // 1500 minutes, which is more than 1440.
            dispatch(
                ReportMetricActions.SetMetricValidationError(
                    valueField = input.valueFields.first { it.fieldKeyName == "end" }.copy(
                        validationError = stringProvider.getString(
                            resId = dashboardR.string.devices_report_metric_validation_the_duration_cannot_exceed_24_hours,
                        )
                    ),
                    componentId = input.metricComponentId
                )
            )
        }
    }
    return hasError
}

/**
 * Checks only while the effective-date picker is shown; otherwise it returns false whatever the
 * date. A null date asks for a value. A date strictly after currentDate() is rejected, so a date
 * equal to the current instant passes. currentDate is invoked only when a date is present.
 */
internal fun validateEffectiveDate(
    effectiveDateTime: Date?,
    showEffectiveDateTimePicker: Boolean,
    dispatch: (ReportMetricActions) -> Unit,
    stringProvider: StringProvider,
    currentDate: () -> Date
): Boolean {
    var hasError = false
    if (showEffectiveDateTimePicker) {
        if (effectiveDateTime == null) {
            dispatch(
                ReportMetricActions.SetEffectiveDateTimeValidationError(
                    errorMessage = stringProvider.getString(
                        resId = dashboardR.string.dasboard_report_metric_validation_please_select_a_value
                    )
                )
            )
            hasError = true
        } else {
            if (effectiveDateTime.after(currentDate())) {
                dispatch(
                    ReportMetricActions.SetEffectiveDateTimeValidationError(
                        errorMessage = stringProvider.getString(
                            resId = dashboardR.string.dasboard_report_metric_validation_please_enter_a_present_or_past_date
                        )
                    )
                )
                hasError = true
            }
        }
    }
    return hasError
}
