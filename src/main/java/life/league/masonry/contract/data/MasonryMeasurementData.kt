/*
 * Pairs a measurement value string, defaulting to empty, with an optional unit.
 */
package life.league.masonry.contract.data

public data class MasonryMeasurementData(
  val value: String = "",
  val unit: String? = null,
)
