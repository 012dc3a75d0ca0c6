/*
 * Holds a balance reply: a league_points count, a can_redeem flag and a league_credit amount as
 * Money.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.model.Money

@JsonClass(generateAdapter = true)
data class LeagueBalanceResponse(
    @Json(name = "league_points") val leaguePoints: Long,
    @Json(name = "can_redeem") val canRedeem: Boolean,
    @Json(name = "league_credit") val leagueCredit: Money
)
