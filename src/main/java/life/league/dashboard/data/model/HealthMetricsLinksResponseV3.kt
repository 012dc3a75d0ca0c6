/*
 * Pagination link set whose self, next and prev strings are each optional.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsLinksResponseV3(
  val self: String? = null,
  val next: String? = null,
  val prev: String? = null
)
