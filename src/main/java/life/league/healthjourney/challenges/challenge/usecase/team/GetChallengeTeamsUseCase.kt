/*
 * Fetches a challenge's teams by delegating directly to TeamRepository.getTeams with the given
 * challenge id.
 */
package life.league.healthjourney.challenges.challenge.usecase.team

import life.league.healthjourney.challenges.challenge.repository.TeamRepository

class GetChallengeTeamsUseCase(
    private val teamRepository: TeamRepository,
) {
    operator fun invoke(challengeId: String) =
        teamRepository.getTeams(challengeId)
}
