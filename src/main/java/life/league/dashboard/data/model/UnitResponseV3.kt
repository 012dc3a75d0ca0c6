/*
 * Holds the same three unit fields as UnitResponse; only name is required.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitResponseV3(
  val symbol: String?,
  val name: String,
  val namePlural: String?,
)
