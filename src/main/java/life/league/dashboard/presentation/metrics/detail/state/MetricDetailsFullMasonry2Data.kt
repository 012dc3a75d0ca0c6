/*
 * Bundles what the FullMasonry2 view mode carries: config key, metric type, time zone and extra
 * headers.
 */
package life.league.dashboard.presentation.metrics.detail.state

import java.util.TimeZone

data class MetricDetailsFullMasonry2Data(
  val configKey: String,
  val metricType: String,
  val timeZone: TimeZone,
  val additionalHeaders: Map<String, String>,
)
