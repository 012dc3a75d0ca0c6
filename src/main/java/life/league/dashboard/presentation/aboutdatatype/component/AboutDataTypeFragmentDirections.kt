/*
 * Builds NavDirections for the three destinations reachable from the about-data-type screen.
 * Companion functions wrap their parameters in data classes. Each class's actionId selects the
 * nav-graph action, and its arguments getter builds a new Bundle on every read. The report-metric
 * route reuses the dashboard graph's shared directions instead of a local class. The keys written
 * here must match what the destination screens read.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable
import java.util.Date

import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.devicescontract.model.DevicesDataType

class AboutDataTypeFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        public fun actionAboutDataTypeFragmentToAllRecordedDataFragment(dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
                metricId: String = ""): NavDirections = ActionAboutDataTypeFragmentToAllRecordedDataFragment(dataType, metricId)

        @JvmStatic
        public fun actionAboutDataTypeFragmentToAboutDataMoreOptionsFragment(
            metricId: String,
            metricName: String,
            hasMlsData: Boolean = false
        ): NavDirections =
          ActionAboutDataTypeFragmentToAboutDataMoreOptionsFragment(
            metricId, metricName, hasMlsData
          )

        @JvmStatic
        public fun actionNavigateToReportMetricFragment(
            metricConfigId: String,
            metricInputConfig: MetricInputConfig? = null,
            effectiveDateTime: Date? = null,
        ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
            metricConfigId = metricConfigId,
            metricInputConfig = metricInputConfig,
            effectiveDateTime = effectiveDateTime,
        )
    }

    data class ActionAboutDataTypeFragmentToAllRecordedDataFragment(
        val dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
        val metricId: String = "",
    ) : NavDirections {
        /**
         * The action id is not a constructor parameter, so data-class equality compares only
         * dataType and metricId.
         */
        override val actionId: Int = R.id.action_aboutDataTypeFragment_to_allRecordedDataFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is preferred over Serializable, in the same order
                // AboutDataTypeFragmentArgs uses, so the value is packed the way readers of
                // "data_type" expect.
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    result.putParcelable("data_type", this.dataType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    result.putSerializable("data_type", this.dataType as Serializable)
                }
                // Written even when empty, so the key is always present for the destination.
                result.putString("metric_id", this.metricId)
                return result
            }
    }

    data class ActionAboutDataTypeFragmentToAboutDataMoreOptionsFragment(
      val metricId: String,
      val metricName: String,
      val hasMlsData: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutDataTypeFragment_to_aboutDataMoreOptionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("metric_id", this.metricId)
                result.putString("metric_name", this.metricName)
                // Written even when false, so the destination always finds the flag rather than
                // relying on its own default.
                result.putBoolean("has_mls_data", this.hasMlsData)
                return result
            }
    }
}
