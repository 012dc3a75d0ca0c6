/*
 * Exposes the navigation action to the metric reporting screen by delegating to the dashboard
 * graph's action, passing through the required id and the optional input config and date
 * unchanged.
 */
package life.league.dashboard.presentation.report

import androidx.navigation.NavDirections
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.domain.model.MetricInputConfig

class ReportMetricFragmentDirections private constructor(
) {
  companion object {
    fun actionNavigateToReportMetricFragment(
      metricConfigId: String,
      metricInputConfig: MetricInputConfig? = null,
      effectiveDateTime: Date? = null,
    ): NavDirections =
        DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricConfigId,
        metricInputConfig, effectiveDateTime)
  }
}
