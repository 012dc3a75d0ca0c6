/*
 * Holds one reading for display: the value as text and an optional unit.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

data class Measurement (
   val value: String,
   val unit: String?
)
