/*
 * Runs the side effects of the metric reporting screen: loading the metric config as a flow, and
 * on confirm validating the inputs and then submitting them as new or updated health metrics.
 * invoke is the entry point, and it reports every result by dispatching actions rather than
 * returning state. Validation runs before any submission, and SetIsConfirming is dispatched only
 * when validation finds no error. A submission outcome becomes either a navigate-back action
 * carrying the effective date or an error action.
 */
package life.league.dashboard.presentation.report.state

import java.util.Date
import kotlinx.coroutines.flow.onStart
import life.league.core.state.SideEffect
import life.league.core.util.StringProvider
import life.league.dashboard.domain.model.CreateHealthMetricsModel
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.UpdateHealthMetricsModel
import life.league.dashboard.domain.usecase.CreateHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetMetricForReportingUseCase
import life.league.dashboard.domain.usecase.UpdateHealthMetricsUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * currentDate is injectable so that effective-date validation can compare against a fixed "now";
 * by default it takes the time at each call.
 */
internal class ReportMetricSideEffects(
    private val metricConfigId: String,
    private val getMetricForReporting: GetMetricForReportingUseCase,
    private val createHealthMetrics: CreateHealthMetricsUseCase,
    private val updateHealthMetrics: UpdateHealthMetricsUseCase,
    private val stringProvider: StringProvider,
    private val currentDate: () -> Date = { Date() }
) : SideEffect<ReportMetricState, ReportMetricActions> {

    // Builds the value map for one input. If the input has no value fields, the map stays empty,
    // with no "type" entry. Non-boolean fields with a null value are left out.
    private fun buildValueMap(healthMetricInput: HealthMetricInput): Map<String, Any> {
        val metricValues = mutableMapOf<String, Any>()
        healthMetricInput.valueFields.forEach {
            if (healthMetricInput.inputType != null) {
                // This is set inside the loop, so "type" appears only when at least one value
                // field exists.
                metricValues["type"] = InputType.toString(healthMetricInput.inputType)
            }

            // Boolean fields are reported as 1 or 0
            if (it.fieldType == FieldType.BOOLEAN) {
                // The safe cast means a null or non-Boolean value is reported as 0f instead of
                // throwing; only a value of true gives 1f.
                val booleanValue = it.value as? Boolean
                metricValues[it.fieldKeyName] = if (booleanValue == true) 1f else 0f
            } else {
                it.value?.let { value -> metricValues[it.fieldKeyName] = value }
            }
        }
        return metricValues
    }

    private suspend fun createMetrics(
        healthMetricInputs: List<HealthMetricInput>,
        effectiveDateTime: Date?,
        dispatch: (ReportMetricActions) -> Unit
    ) {
        // Builds one create model per input, and every model shares the screen's metricConfigId
        // and the same effective date.
        val metricsModel = healthMetricInputs.map {
            CreateHealthMetricsModel(
                valueMap = buildValueMap(it),
                metricConfigId = metricConfigId,
                metricComponentId = it.metricComponentId,
                effectiveDateTime = effectiveDateTime
            )
        }

        val outcome = createHealthMetrics(metricsModel)
        handleMetricSubmission(outcome, effectiveDateTime, dispatch)
    }

    private suspend fun editMetrics(
        healthMetricInputs: List<HealthMetricInput>,
        effectiveDateTime: Date?,
        dispatch: (ReportMetricActions) -> Unit
    ) {
        // Inputs whose metricId is null are dropped here, so they are left out of the update
        // request entirely.
        val metricsModel = healthMetricInputs.mapNotNull {
            UpdateHealthMetricsModel(
                id = it.metricId ?: return@mapNotNull null,
                valueMap = buildValueMap(it),
                metricConfigId = metricConfigId,
                metricComponentId = it.metricComponentId,
                effectiveDateTime = effectiveDateTime
            )
        }

        val outcome = updateHealthMetrics(metricsModel)
        handleMetricSubmission(outcome, effectiveDateTime, dispatch)
    }

    private fun handleMetricSubmission(
        outcome: Outcome<*>,
        effectiveDateTime: Date?,
        dispatch: (ReportMetricActions) -> Unit
    ) {
        // On success, the effective date is passed back even when it is null.
        when (outcome) {
            is Success -> dispatch(ReportMetricActions.NavigateBackWithReportedDate(effectiveDateTime))
            is Failure -> dispatch(ReportMetricActions.SetHasError)
        }
    }

    private fun validateMetricValues(
        healthMetricInputs: List<HealthMetricInput>,
        effectiveDateTime: Date?,
        showEffectiveDateTimePicker: Boolean,
        dispatch: (ReportMetricActions) -> Unit
    ): Boolean {
        // Each validator dispatches its own error actions. The date check returns true on error
        // and seeds the result.
        var isError = validateEffectiveDate(
            effectiveDateTime = effectiveDateTime,
            showEffectiveDateTimePicker = showEffectiveDateTimePicker,
            dispatch = dispatch,
            stringProvider = stringProvider,
            currentDate = currentDate
        )

        // The multi-select check returns true when valid. Its failure stops validation at once, so
        // field and period checks never run.
        if (!validateMultiSelectInput(healthMetricInputs, dispatch, stringProvider)) return true

        healthMetricInputs.forEach {
            it.valueFields.forEach { valueField ->
                valueField.fieldType?.let { type ->
                    val fieldError = when (type) {
                        FieldType.ENUM -> validateEnum(valueField, it.metricComponentId, dispatch, stringProvider)

                        FieldType.QUANTITY -> validateQuantity(valueField, it.metricComponentId, dispatch, stringProvider)

                        FieldType.DATETIME -> validateDateTime(valueField, it.metricComponentId, dispatch, stringProvider)

                        FieldType.BOOLEAN -> false
                    }

                    // fieldError is computed before the OR, so every field is still checked after
                    // an earlier error, and each one can dispatch its own message.
                    isError = isError || fieldError
                }
            }

            // The period check applies only to PERIOD inputs and returns true on error.
            if (it.inputType == InputType.PERIOD && validatePeriod(it, dispatch, stringProvider)) {
                isError = true
            }
        }

        return isError
    }

    override suspend fun invoke(
        dispatcher: (ReportMetricActions) -> Unit,
        state: ReportMetricState,
        action: ReportMetricActions
    ) {
        // Any action not listed here has no side effect.
        when (action) {
            is ReportMetricActions.LoadConfig -> getMetricForReporting(metricConfigId)
                .onStart { dispatcher(ReportMetricActions.SetIsLoading) }
                .collect {
                    // Each emission is mapped to SetConfig or SetHasError. SetIsLoading is
                    // dispatched once, before the flow starts emitting.
                    when (it) {
                        is Success -> ReportMetricActions.SetConfig(it())
                        is Failure -> ReportMetricActions.SetHasError
                    }.let(dispatcher::invoke)
                }

            is ReportMetricActions.Retry -> if (state.newValue.isEmpty()) dispatcher(ReportMetricActions.LoadConfig)
            else dispatcher(ReportMetricActions.Confirm)

            is ReportMetricActions.Confirm -> {
                val isError = validateMetricValues(
                    healthMetricInputs = state.newValue,
                    effectiveDateTime = state.effectiveDateTime,
                    showEffectiveDateTimePicker = state.metricInputConfig.showEffectiveDateTimePicker,
                    dispatch = dispatcher
                )

                // Returning here means neither SetIsConfirming nor a network call happens after a
                // validation error.
                if (isError) return
                else dispatcher(ReportMetricActions.SetIsConfirming)

                // Inputs that already carry a metric id are updates of existing metrics
                if (state.newValue.any { it.metricId != null }) {
                    // The whole list goes to editMetrics if any single input has an id. For
                    // example, with inputs [id "a", id null], only "a" is sent as an update, and
                    // the second input is not submitted.
                    editMetrics(
                        healthMetricInputs = state.newValue,
                        effectiveDateTime = state.effectiveDateTime,
                        dispatch = dispatcher
                    )
                } else {
                    // Reached only when no input carries a metric id.
                    createMetrics(
                        healthMetricInputs = state.newValue,
                        effectiveDateTime = state.effectiveDateTime,
                        dispatch = dispatcher
                    )
                }
            }

            else -> Unit
        }
    }
}
