package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.networking.callback.Outcome

interface ChallengeLeaderboardRepository {
    fun fetchChallengeTopLeaderboardEntries(challengeId: String): Flow<Outcome<List<LeaderboardEntryUiModel>>>

    /**
     * The user's rank comes back as a list of leaderboard entries, the same shape as the top
     * entries.
     */
    fun fetchUserLeaderboardRank(
        userId: String,
        challengeId: String,
    ): Flow<Outcome<List<LeaderboardEntryUiModel>>>
}
