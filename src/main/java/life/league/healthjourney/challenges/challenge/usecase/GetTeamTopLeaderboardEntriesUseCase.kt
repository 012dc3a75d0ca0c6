/*
 * Fetches the top leaderboard entries within one team for a challenge, forwarding challenge id
 * then team id to the repository unchanged.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.TeamLeaderboardRepository

class GetTeamTopLeaderboardEntriesUseCase(
    private val teamLeaderboardRepository: TeamLeaderboardRepository
) {
    operator fun invoke(challengeId: String, teamId: String) =
        teamLeaderboardRepository.fetchTeamTopLeaderboardEntries(challengeId, teamId)
}
