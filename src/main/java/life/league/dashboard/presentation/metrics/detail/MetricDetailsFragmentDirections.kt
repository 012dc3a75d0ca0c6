/*
 * Builds the navigation actions that lead from the metric details screen to the report-metric
 * screen. The data class carries a required metric config id, plus an optional input config and
 * date. When the navigation library reads its arguments, it packs them into a Bundle under fixed
 * keys. The companion functions are the entry points. One builds this screen's own action, and the
 * other passes the same arguments to the dashboard graph's global action.
 */
package life.league.dashboard.presentation.metrics.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig

/**
 * The constructor is private, so callers use only the companion factory functions.
 */
class MetricDetailsFragmentDirections private constructor() {
  data class ActionMetricDetailsFragmentToReportMetricFragment(
    val metricConfigId: String,
    val metricInputConfig: MetricInputConfig? = null,
    val effectiveDateTime: Date? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_metric_details_fragment_to_reportMetricFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("metricConfigId", this.metricConfigId)
        // The check runs each time arguments are read and chooses the Parcelable or Serializable
        // put. If MetricInputConfig is neither, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          result.putParcelable("metricInputConfig", this.metricInputConfig as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          result.putSerializable("metricInputConfig", this.metricInputConfig as
              Serializable?)
        }
        // java.util.Date is Serializable but not Parcelable, so the second branch runs and a null
        // date is stored as a null Serializable.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("effectiveDateTime", this.effectiveDateTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("effectiveDateTime", this.effectiveDateTime as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionMetricDetailsFragmentToReportMetricFragment(
      metricConfigId: String,
      metricInputConfig: MetricInputConfig? = null,
      effectiveDateTime: Date? = null
    ): NavDirections = ActionMetricDetailsFragmentToReportMetricFragment(
        metricConfigId,
        metricInputConfig,
        effectiveDateTime)

    fun actionNavigateToReportMetricFragment(
      metricConfigId: String,
      metricInputConfig: MetricInputConfig? = null,
      effectiveDateTime: Date? = null
    ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
        metricConfigId, metricInputConfig, effectiveDateTime)
  }
}
