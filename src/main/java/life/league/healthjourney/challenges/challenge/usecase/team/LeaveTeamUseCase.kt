/*
 * Leaves a team within a challenge, forwarding both ids to TeamRepository.leaveTeam by name and
 * returning its result unchanged.
 */
package life.league.healthjourney.challenges.challenge.usecase.team

import life.league.healthjourney.challenges.challenge.repository.TeamRepository

class LeaveTeamUseCase(
    private val teamRepository: TeamRepository,
) {

    operator fun invoke(teamId: String, challengeId: String) =
        teamRepository.leaveTeam(teamId = teamId, challengeId = challengeId)
}
