/*
 * Bundles what the Masonry2 view mode carries; when metricUIData is null, hasMlsData treats it as
 * false.
 */
package life.league.dashboard.presentation.metrics.detail.state

import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import java.util.TimeZone

data class MetricDetailsMasonry2Data(
  val metricType: String,
  val metricUIData: MetricUIData?,
  val timeZone: TimeZone,
  val additionalHeaders: Map<String, String>,
)
