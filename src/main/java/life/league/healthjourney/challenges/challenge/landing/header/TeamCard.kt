/*
 * Holds a team's display name and avatar URL.
 */
package life.league.healthjourney.challenges.challenge.landing.header

data class TeamCard(
  val teamName: String,
  val teamAvatarUrl: String,
)
