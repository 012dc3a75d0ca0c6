/*
 * Holds the leaderboard entries, the participant total, and the header and tooltip texts.
 */
package life.league.healthjourney.challenges.challenge.repository.models

data class Leaderboard(
    val leaderboardEntries: List<LeaderboardEntry>,
    val totalParticipants: Int,
    val headerText: String,
    val tooltipText: String,
)
