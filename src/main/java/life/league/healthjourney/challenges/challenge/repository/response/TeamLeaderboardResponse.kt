/*
 * Holds one team leaderboard row, and every property has a default, so a decoder can build it from
 * partial JSON; team is read from challengeTeam.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamLeaderboardResponse (
  val id: String = "",
  val teamName: String = "",
  val teamNameInitial: String = "",
  val avatarUrl: String = "",
  val token: Long? = null,
  val rank: Int = 0,
  val rankingUnit: String = "",
  val score: Long = 0,
  @Json(name = "challengeTeam") val team: TeamDetailsResponse? = null
)
