/*
 * One reward level: a required points count and a Money credit, read from "league_points" and
 * "league_credit".
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.extension.formatWithComma
import life.league.core.model.Money

@JsonClass(generateAdapter = true)
public data class RewardsResponse(
  @Json(name = "league_points") val points: Long,
  @Json(name = "league_credit") val leagueCredit: Money
) {
  /**
   * This is computed once at construction. As a body property, it is left out of equals, copy and
   * the JSON adapter.
   */
  val formattedPoints = points.formatWithComma()
}
