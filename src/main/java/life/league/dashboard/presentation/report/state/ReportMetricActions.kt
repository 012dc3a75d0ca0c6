/*
 * Defines every action the report-metric state handling accepts. These cover loading and retrying
 * the configuration, entering values and dates, validation errors, confirmation, and navigating
 * back with the reported date.
 */
package life.league.dashboard.presentation.report.state

import java.util.Date
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.ValueField

sealed interface ReportMetricActions {

    data object LoadConfig : ReportMetricActions

    data object SetIsLoading : ReportMetricActions

    data object Retry : ReportMetricActions

    data class SetMetricValue(val valueField: ValueField, val componentId: String) : ReportMetricActions

    /**
     * Carries the field copy with validationError filled in, or set to null to clear it, along
     * with the component that owns the field.
     */
    data class SetMetricValidationError(val valueField: ValueField, val componentId: String) : ReportMetricActions

    data object Confirm : ReportMetricActions

    data object SetIsConfirming : ReportMetricActions

    data object SetHasError : ReportMetricActions

    data class SetEffectiveDateTime(val dateTime: Date?) : ReportMetricActions

    /**
     * The effective date has no ValueField, so its error carries only the message text.
     */
    data class SetEffectiveDateTimeValidationError(val errorMessage: String) : ReportMetricActions

    data class SetConfig(val metricInputConfig: MetricInputConfig) : ReportMetricActions

    data class NavigateBackWithReportedDate(val reportedDate: Date?) : ReportMetricActions
}
