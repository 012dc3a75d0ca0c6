/*
 * Display data for one team row in search results, including remaining open spots.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

data class SearchTeamUiModel(
    val id: String,
    val name: String,
    val members: Int,
    val spotsAvailable: Int,
    val avatarUrl: String,
    val teamNameInitial: String,
)
