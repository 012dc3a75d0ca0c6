/*
 * Declares leaderboard reads for a challenge: a user's rank within a team, a team's rank, and the
 * top entries either globally or within one team. Each result is delivered as a Flow of Outcome
 * values.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.models.Leaderboard
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.networking.callback.Outcome

interface TeamLeaderboardRepository {

    fun fetchUserTeamLeaderboardRank(
        challengeId: String,
        teamId: String,
        userId: String
    ): Flow<Outcome<LeaderboardEntry>>

    fun fetchGlobalTopLeaderboardEntries(challengeId: String): Flow<Outcome<Leaderboard>>

    fun fetchTeamLeaderboardRank(challengeId: String, teamId: String): Flow<Outcome<LeaderboardEntry>>

    fun fetchTeamTopLeaderboardEntries(
        challengeId: String,
        teamId: String
    ): Flow<Outcome<Leaderboard>>
}
