/*
 * Describes the graph-level action that opens the report-metric screen, carrying a required metric
 * config ID and an optional input config and effective date. The factory wraps the three values in
 * a data class, and the arguments getter turns them into a Bundle under fixed keys that the
 * receiving screen must read back under the same names.
 */
package life.league.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.domain.model.MetricInputConfig

class DashboardNavGraphDirections private constructor() {
  data class ActionNavigateToReportMetricFragment(
    val metricConfigId: String,
    val metricInputConfig: MetricInputConfig? = null,
    val effectiveDateTime: Date? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigate_to_reportMetricFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The ID is always stored, so this key is present in every Bundle.
        result.putString("metricConfigId", this.metricConfigId)
        // A null config is still stored under the key as null, because the nullable cast keeps
        // null. If MetricInputConfig were neither Parcelable nor Serializable, the key would be
        // left out silently, with no exception as in the about-data-type action.
        if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          result.putParcelable("metricInputConfig", this.metricInputConfig as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          result.putSerializable("metricInputConfig", this.metricInputConfig as Serializable?)
        }
        // java.util.Date is Serializable but not Parcelable, so this value always goes through
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("effectiveDateTime", this.effectiveDateTime as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("effectiveDateTime", this.effectiveDateTime as Serializable?)
        }
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionNavigateToReportMetricFragment(
      metricConfigId: String,
      metricInputConfig: MetricInputConfig? = null,
      effectiveDateTime: Date? = null
    ): NavDirections {
      return ActionNavigateToReportMetricFragment(metricConfigId, metricInputConfig,
          effectiveDateTime)
    }
  }
}
