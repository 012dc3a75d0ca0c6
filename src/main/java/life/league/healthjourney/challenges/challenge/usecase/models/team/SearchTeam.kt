/*
 * Holds one team's display fields, its member count against the maximum, and its name initial.
 */
package life.league.healthjourney.challenges.challenge.usecase.models.team

data class SearchTeam(
    val name: String,
    val teamId: String,
    val avatarUrl: String,
    val maxMembers: Int,
    val memberCount: Int,
    val teamNameInitial: String,
)
