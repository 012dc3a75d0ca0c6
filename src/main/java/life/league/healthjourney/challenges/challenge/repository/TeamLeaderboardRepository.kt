package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.networking.callback.Outcome

/**
 * Each call returns a Flow of Outcome, so a failed request arrives as a value to handle.
 */
interface TeamLeaderboardRepository {

    /**
     * Returns one user's rank within the given team of a challenge.
     */
    fun fetchUserTeamLeaderboardRank(
        challengeId: String,
        teamId: String,
        userId: String
    ): Flow<Outcome<LeaderboardEntryUiModel>>

    fun fetchGlobalTopLeaderboardEntries(challengeId: String): Flow<Outcome<List<LeaderboardEntryUiModel>>>

    fun fetchTeamLeaderboardRank(challengeId: String, teamId: String): Flow<Outcome<LeaderboardEntryUiModel>>

    fun fetchTeamTopLeaderboardEntries(
        challengeId: String,
        teamId: String
    ): Flow<Outcome<List<LeaderboardEntryUiModel>>>
}
