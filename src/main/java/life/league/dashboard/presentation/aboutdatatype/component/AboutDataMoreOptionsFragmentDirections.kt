/*
 * Builds the navigation directions for routes that leave the about-data more-options screen. Each
 * nested data class pairs a fixed action id with its argument values and packs those values into a
 * Bundle under string keys whenever `arguments` is read. The companion functions are the entry
 * points: they fill in defaults and return the data class as a plain `NavDirections`. The
 * report-metric route is handed to `DashboardNavGraphDirections` rather than built here.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.devicescontract.model.DevicesDataType

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AboutDataMoreOptionsFragmentDirections private constructor() {

    /**
     * Each default applies when a caller omits that argument, so every key below is still written,
     * for example an empty `metric_id`.
     */
    data class ActionAboutDataMoreOptionsFragmentToDataSourcesFragment(val dataType: DevicesDataType =
                                                                                   DevicesDataType.NOT_SUPPORTED,
                                                                       val metricId: String = "",
                                                                       val metricName: String = "",
                                                                       val hasMlsData: Boolean = false) :
        NavDirections {
        override val actionId: Int =
            life.league.dashboard.R.id.action_aboutDataMoreOptionsFragment_to_dataSourcesFragment

        /**
         * A new Bundle is built on each read, so later changes are not shared between reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The branch depends on what the `DevicesDataType` class implements, not on the
                // value held. If it implements neither interface, `data_type` is left out of the
                // Bundle.
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    bundle.putParcelable("data_type", this.dataType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    bundle.putSerializable("data_type", this.dataType as Serializable)
                }
                bundle.putString("metric_id", this.metricId)
                bundle.putString("metric_name", this.metricName)
                // The Boolean is always stored, so a reader cannot tell whether `false` was passed
                // in or came from the default.
                bundle.putBoolean("has_mls_data", this.hasMlsData)
                return bundle
            }
    }

    data class ActionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(val dataType: DevicesDataType =
                                                                                   DevicesDataType.NOT_SUPPORTED,
                                                                           val metricId: String = "") :
        NavDirections {
        override val actionId: Int =
            life.league.dashboard.R.id.action_aboutDataMoreOptionsFragment_to_allRecordedDataFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // This uses the same type check as the data-sources action, so both routes store
                // `data_type` the same way.
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    bundle.putParcelable("data_type", this.dataType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    bundle.putSerializable("data_type", this.dataType as Serializable)
                }
                bundle.putString("metric_id", this.metricId)
                return bundle
            }
    }

    companion object {
        fun actionAboutDataMoreOptionsFragmentToDataSourcesFragment(dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
                                                                    metricId: String = "",
                                                                    metricName: String = "",
                                                                    hasMlsData: Boolean = false
        ): NavDirections =
            ActionAboutDataMoreOptionsFragmentToDataSourcesFragment(dataType, metricId,metricName, hasMlsData)

        fun actionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(dataType: DevicesDataType =
                                                                                    DevicesDataType.NOT_SUPPORTED,
                                                                        metricId: String = ""): NavDirections {
            return ActionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(dataType, metricId)
        }

        fun actionNavigateToReportMetricFragment(
            metricConfigId: String,
            metricInputConfig: MetricInputConfig? = null,
            effectiveDateTime: Date? = null) : NavDirections {
            // The arguments are passed on unchanged, including null `metricInputConfig` or
            // `effectiveDateTime`.
            return DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
                metricConfigId,
                metricInputConfig,
                effectiveDateTime)
        }
    }
}
