/*
 * Looks up the current user's entry on a team leaderboard. It maps each user outcome from the user
 * repository to the user's id and chains that id into the leaderboard repository's rank lookup. A
 * Failure from the user lookup is passed on unchanged by the map step.
 */
package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.challenge.repository.TeamLeaderboardRepository
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetUserTeamLeaderboardRankUseCase(
    private val userRepository: UserRepository,
    private val teamLeaderboardRepository: TeamLeaderboardRepository
) {

    operator fun invoke(challengeId: String, teamId: String): Flow<Outcome<LeaderboardEntry>> {
        // Each emission of getUser is mapped, so the result follows the user flow. Every rank
        // request uses the challengeId and teamId captured here, plus the mapped userId.
        return userRepository.getUser()
            .map { outcome ->
                when (outcome) {
                    is Failure -> outcome
                    is Success -> Success(outcome().userId)
                }
            }
            .flatMapSuccess { userId ->
                teamLeaderboardRepository.fetchUserTeamLeaderboardRank(challengeId, teamId, userId)
            }

    }

}
