/*
 * Holds a unit's symbol and plural name, both optional, plus its required name.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitResponse(
  val symbol: String?,
  val name: String,
  val namePlural: String?,
)
