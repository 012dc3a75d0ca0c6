/*
 * Builds the NavDirections objects used to leave the dashboard main screen, each pairing a
 * navigation action ID with the Bundle of arguments that action needs. Callers go through the
 * companion factories rather than the nested class. The about-data-type route builds its Bundle
 * each time arguments is read, the more-options route carries no arguments, and the report-metric
 * route hands off to DashboardNavGraphDirections, so both entry points share one action and one
 * set of argument keys.
 */
package life.league.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.devicescontract.model.DevicesDataType

/**
 * The private constructor leaves the companion factories as the only members in use.
 */
class DashboardMainFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding equal data types compare equal.
   */
  data class ActionDashboardMainFragmentToAboutDataTypeFragment(
    val dataType: DevicesDataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_dashboardMainFragment_to_aboutDataTypeFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the value, so the branch taken is the same
        // for every call; Parcelable wins when both interfaces apply, and an enum passes the
        // Serializable branch because Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          result.putParcelable("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          result.putSerializable("data_type", this.dataType as Serializable)
        } else {
          // This throws when arguments is read, at navigation time, not when the directions object
          // is built.
          throw UnsupportedOperationException(DevicesDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionDashboardMainFragmentToAboutDataTypeFragment(dataType: DevicesDataType):
        NavDirections = ActionDashboardMainFragmentToAboutDataTypeFragment(dataType)

    /**
     * Action-only directions give an empty argument Bundle.
     */
    @CheckResult
    public fun actionDashboardMainFragmentToMoreOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardMainFragment_to_moreOptionsFragment)

    /**
     * Defaults of null let callers pass just the metric config ID.
     */
    @CheckResult
    public fun actionNavigateToReportMetricFragment(
      metricConfigId: String,
      metricInputConfig: MetricInputConfig? = null,
      effectiveDateTime: Date? = null
    ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
        metricConfigId, metricInputConfig, effectiveDateTime)
  }
}
