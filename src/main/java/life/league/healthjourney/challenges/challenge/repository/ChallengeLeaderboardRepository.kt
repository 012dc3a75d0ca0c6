/*
 * Declares leaderboard reads for a challenge as flows of outcomes: the top entries as one
 * Leaderboard, and a given user's rank as a list of entries.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.models.Leaderboard
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.networking.callback.Outcome

interface ChallengeLeaderboardRepository {
    fun fetchChallengeTopLeaderboardEntries(challengeId: String): Flow<Outcome<Leaderboard>>

    fun fetchUserLeaderboardRank(
        userId: String,
        challengeId: String,
    ): Flow<Outcome<List<LeaderboardEntry>>>
}
