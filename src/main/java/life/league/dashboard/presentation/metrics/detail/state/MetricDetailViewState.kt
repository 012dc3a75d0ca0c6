/*
 * Holds the metric detail screen's state as an immutable value. The programs, health literacy and
 * view mode slices are each wrapped in State, which starts Uninitialized. hasMlsData only looks at
 * the view mode once it is Loaded, then asks that variant whether it has an MLS source type.
 */
package life.league.dashboard.presentation.metrics.detail.state

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import java.util.Date

data class MetricDetailViewState(
  val dataTypePrograms: State<DataTypePrograms> = Uninitialized(),
  val healthLiteracyData: State<HealthLiteracy> = Uninitialized(),
  val viewMode: State<MetricDetailsViewMode> = Uninitialized(),
  val latestReading: MetricLatestReading? = null,
  val selectedTab: Int = 0,
  val tabDetailList: List<TabDetail> = emptyList(),
  val isLoadingGraphData: Boolean = false,
  val isSelfReportedEnabled: Boolean = false,
  val effectiveDate: Date? = null,
) {
  /**
   * Only Legacy and Masonry2 carry MetricUIData. FullMasonry2 always answers false, and Masonry2
   * with a null metricUIData does too.
   */
  private fun hasMlsSourceType(metricDetailsViewMode: MetricDetailsViewMode): Boolean {
    return when (metricDetailsViewMode) {
      is MetricDetailsViewMode.Legacy -> metricDetailsViewMode.metricUIData.hasMlsSourceType
      is MetricDetailsViewMode.Masonry2 -> metricDetailsViewMode.masonry2Data.metricUIData?.hasMlsSourceType ?: false
      is MetricDetailsViewMode.FullMasonry2 -> false
    }
  }

  /**
   * Any viewMode that is not Loaded fails the cast and yields false, so this stays false until
   * loading finishes.
   */
  val hasMlsData: Boolean
    get() = ((this.viewMode as? Loaded<MetricDetailsViewMode>)?.data?.let { hasMlsSourceType(it) } ?: false)
}
