/*
 * Supplies fixed tags for the row's single elements and index-suffixed tags for each measurement,
 * so value(0) gives "MetricDetailRowValue_0".
 */
package life.league.dashboard.masonry2.components.metricdetailrow

object MetricDetailRowTestTags {
  const val CARD = "MetricDetailRowCard"

  const val RISK_LABEL = "MetricDetailRowRiskLabel"

  const val REFERENCE_RANGE = "MetricDetailRowReferenceRange"

  const val DATE = "MetricDetailRowDate"

  const val TIME = "MetricDetailRowTime"

  const val SOURCE = "MetricDetailRowSource"

  fun unit(index: Int) = "MetricDetailRowUnit_$index"

  fun value(index: Int) = "MetricDetailRowValue_$index"
}
