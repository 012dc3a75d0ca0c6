/*
 * Exposes the report-metric navigation action for the unit settings screen by passing its three
 * arguments straight to the dashboard nav graph's shared action.
 */
package life.league.dashboard.presentation.settings.component

import androidx.navigation.NavDirections
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.domain.model.MetricInputConfig

public class UnitSettingsFragmentDirections private constructor() {
  public companion object {
    /**
     * Only the config id is required, while the input config and date default to null.
     */
    public fun actionNavigateToReportMetricFragment(
      metricConfigId: String,
      metricInputConfig: MetricInputConfig? = null,
      effectiveDateTime: Date? = null,
    ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricConfigId,
        metricInputConfig, effectiveDateTime)
  }
}
