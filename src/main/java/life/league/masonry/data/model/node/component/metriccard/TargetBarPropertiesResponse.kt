/*
 * Holds a target bar's optional leading and trailing text plus a required value and total.
 */
package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetBarPropertiesResponse(
  val leadingText: String?,
  val trailingText: String?,
  val value: Int,
  val totalValue: Int,
)
