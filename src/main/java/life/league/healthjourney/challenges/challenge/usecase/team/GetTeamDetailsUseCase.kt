/*
 * Looks up one team's details by passing the challenge team id straight to
 * TeamRepository.getTeamDetails.
 */
package life.league.healthjourney.challenges.challenge.usecase.team

import life.league.healthjourney.challenges.challenge.repository.TeamRepository

class GetTeamDetailsUseCase(
    private val teamRepository: TeamRepository,
) {
    operator fun invoke(challengeTeamId: String) =
        teamRepository.getTeamDetails(challengeTeamId)
}
