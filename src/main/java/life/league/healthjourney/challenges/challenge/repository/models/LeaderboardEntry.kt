/*
 * One leaderboard row: name parts, initials, avatar, rank, optional user or team id, and points
 * system.
 */
package life.league.healthjourney.challenges.challenge.repository.models

data class LeaderboardEntry(
    val id: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val avatarUrl: String,
    val rank: Int,
    val userId: String?,
    val teamId: String?,
    val pointsSystem: ChallengePointsSystem
)
