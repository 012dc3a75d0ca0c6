/*
 * Builds the NavDirections that screens in this package use to navigate, wrapping nav graph
 * actions inside a holder that cannot be instantiated.
 */
package life.league.dashboard.presentation.insights.component

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig

class InsightsMoreOptionsFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards to the nav graph's action; the input config and the date default to null when
         * they are not supplied.
         */
        fun actionNavigateToReportMetricFragment(
            metricConfigId: String,
            metricInputConfig: MetricInputConfig? = null,
            effectiveDateTime: Date? = null
        ): NavDirections = 
            DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
                metricConfigId,
                metricInputConfig,
                effectiveDateTime
            )

        /**
         * Carries only the destination action id, with no arguments.
         */
        fun actionDashboardMainFragmentToManageUnitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardMainFragment_to_manageUnitFragment)
    }
}
