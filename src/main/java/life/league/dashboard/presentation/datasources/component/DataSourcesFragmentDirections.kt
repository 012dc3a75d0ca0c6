/*
 * Gives this screen's route to the report-metric screen by forwarding all three arguments to the
 * dashboard graph's shared action. Only metricConfigId is required, and the private constructor
 * leaves the companion function as the sole entry point.
 */
package life.league.dashboard.presentation.datasources.component

import androidx.navigation.NavDirections
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.domain.model.MetricInputConfig
import java.util.Date

class DataSourcesFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToReportMetricFragment(
      metricConfigId: String,
      metricInputConfig: MetricInputConfig? = null,
      effectiveDateTime: Date? = null,
    ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
      metricConfigId, metricInputConfig, effectiveDateTime)
  }
}
