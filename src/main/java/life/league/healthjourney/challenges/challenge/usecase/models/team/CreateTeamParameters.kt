/*
 * Inputs that CreateTeamUseCase hands to TeamRepository.createTeam when making a team.
 */
package life.league.healthjourney.challenges.challenge.usecase.models.team

data class CreateTeamParameters(
    val name: String,
    val avatarUrl: String,
    val challengeId: String,
)
