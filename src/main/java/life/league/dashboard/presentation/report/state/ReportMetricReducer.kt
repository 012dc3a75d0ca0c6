package life.league.dashboard.presentation.report.state

import life.league.dashboard.domain.model.ValueField

object ReportMetricReducer {
    operator fun invoke(): (ReportMetricState, ReportMetricActions) -> ReportMetricState = { state, action ->
        when (action) {
            is ReportMetricActions.SetConfig -> {
                val config = action.metricInputConfig
                // Original and edited values start out identical, so later edits are compared
                // against this config's inputs.
                state.copy(
                    metricInputConfig = config,
                    originalValue = config.healthMetricInputs,
                    newValue = config.healthMetricInputs,
                    isLoading = false,
                )
            }
            is ReportMetricActions.SetIsLoading -> {
                state.copy(
                    isLoading = true
                )
            }
            is ReportMetricActions.SetMetricValue -> {
                // A user edit drops any earlier validation error on that field; the
                // validation-error action below keeps the error it carries.
                state.setMetricValue(
                    action.valueField.copy(validationError = null),
                    action.componentId
                )
            }
            is ReportMetricActions.SetMetricValidationError -> {
                state.setMetricValue(action.valueField, action.componentId)
            }
            is ReportMetricActions.SetEffectiveDateTime -> {
                state.copy(
                    effectiveDateTime = action.dateTime,
                    effectiveDateTimeValidationError = null,
                )
            }
            is ReportMetricActions.SetEffectiveDateTimeValidationError -> {
                state.copy(
                    effectiveDateTimeValidationError = action.errorMessage,
                )
            }
            is ReportMetricActions.SetIsConfirming -> {
                // Clears a previous failure so a retry starts without the error shown.
                state.copy(isConfirmButtonLoading = true, hasError = false)
            }
            is ReportMetricActions.SetHasError -> {
                state.copy(
                    isLoading = false,
                    isConfirmButtonLoading = false,
                    hasError = true
                )
            }
            else -> state
        }
    }

    // Replaces the matching value field of the given component and marks the state dirty
    // when the result differs from the original values.
    private fun ReportMetricState.setMetricValue(
        actionValueField: ValueField,
        actionComponentId: String
    ): ReportMetricState {
        val updatedValues = newValue.toMutableList()
        updatedValues.forEachIndexed { index, healthMetricInput ->
            val values = updatedValues[index].valueFields.toMutableList()
            healthMetricInput.valueFields.forEachIndexed { internalIndex, valueField ->
                val newFieldValue = valueField.takeIf {
                    // Matches on both key name and component id; if nothing matches, values stay
                    // the same and only isConfirmButtonEnabled is recomputed.
                    valueField.fieldKeyName == actionValueField.fieldKeyName && actionComponentId == healthMetricInput.metricComponentId
                }
                newFieldValue?.let {
                    values[internalIndex] = actionValueField
                }
            }
            updatedValues[index] = healthMetricInput.copy(valueFields = values)
        }
        // isConfirmButtonEnabled compares the whole list with originalValue, so when elements compare by value,
        // editing a field back to its original value clears it.
        return copy(
            newValue = updatedValues.toList(),
            isConfirmButtonEnabled = updatedValues != originalValue,
        )
    }
}
