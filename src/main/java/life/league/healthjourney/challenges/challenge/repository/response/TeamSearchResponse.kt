/*
 * Holds one team search result; no property has a default, so every key must be present when an
 * instance is decoded from JSON.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSearchResponse (
  val avatarUrl: String,
  val maxMembers: Int,
  val memberCount: Int,
  val name: String,
  val id: String,
  val teamNameInitial: String
)
