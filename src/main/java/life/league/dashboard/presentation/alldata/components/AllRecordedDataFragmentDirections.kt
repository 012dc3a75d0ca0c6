/*
 * Builds the navigation directions that leave the all-recorded-data screen for the report-metric
 * screen. The nested data class packs its three values into a Bundle on demand and names this
 * fragment's action id. The companion offers one factory that returns that class and another that
 * delegates to the graph-wide action in DashboardNavGraphDirections.
 */
package life.league.dashboard.presentation.alldata.components

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig

class AllRecordedDataFragmentDirections private constructor() {
    data class ActionAllRecordedDataFragmentToReportMetricFragment(
        val metricConfigId: String,
        val metricInputConfig: MetricInputConfig? = null,
        val effectiveDateTime: Date? = null
    ) : NavDirections {

        /**
         * Resolves to this fragment's action resource, which the NavController looks up to find
         * the destination.
         */
        override val actionId: Int
            get() = R.id.action_allRecordedDataFragment_to_reportMetricFragment

        /**
         * Built anew on each read; metricConfigId is always present, and each optional value whose
         * type is Parcelable or Serializable is put under its key even when null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("metricConfigId", this.metricConfigId)
                if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
                    result.putParcelable("metricInputConfig",
                            this.metricInputConfig as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
                    result.putSerializable("metricInputConfig",
                            this.metricInputConfig as? Serializable)
                }
                // java.util.Date is Serializable and not Parcelable, so effectiveDateTime always
                // takes the putSerializable branch.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("effectiveDateTime", this.effectiveDateTime as?
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("effectiveDateTime", this.effectiveDateTime as?
                            Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionAllRecordedDataFragmentToReportMetricFragment(
            metricConfigId: String,
            metricInputConfig: MetricInputConfig? = null,
            effectiveDateTime: Date? = null
        ): NavDirections =
                ActionAllRecordedDataFragmentToReportMetricFragment(metricConfigId,
                        metricInputConfig, effectiveDateTime)

        /**
         * Takes the same arguments as the factory above but returns the graph-level directions, so
         * navigation uses that action's id instead of this fragment's.
         */
        fun actionNavigateToReportMetricFragment(
            metricConfigId: String,
            metricInputConfig: MetricInputConfig? = null,
            effectiveDateTime: Date? = null
        ): NavDirections =
                DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricConfigId,
                        metricInputConfig, effectiveDateTime)
    }
}
