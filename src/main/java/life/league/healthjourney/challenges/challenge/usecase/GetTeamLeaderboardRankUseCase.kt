/*
 * Fetches one team's rank on a challenge's leaderboard by passing challenge id then team id to the
 * team leaderboard repository.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.TeamLeaderboardRepository

class GetTeamLeaderboardRankUseCase(
    private val teamLeaderboardRepository: TeamLeaderboardRepository
) {
    operator fun invoke(challengeId: String, teamId: String) =
        teamLeaderboardRepository.fetchTeamLeaderboardRank(challengeId, teamId)
}
