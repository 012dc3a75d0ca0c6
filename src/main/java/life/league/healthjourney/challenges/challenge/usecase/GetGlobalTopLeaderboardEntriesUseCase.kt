/*
 * Fetches a challenge's global top leaderboard entries through the team leaderboard repository,
 * adding no logic of its own.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.TeamLeaderboardRepository

class GetGlobalTopLeaderboardEntriesUseCase(
    private val teamLeaderboardRepository: TeamLeaderboardRepository
) {
    operator fun invoke(challengeId: String) =
        teamLeaderboardRepository.fetchGlobalTopLeaderboardEntries(challengeId)
}
