package life.league.healthjourney.challenges.challenge.repository.mapper

import life.league.healthjourney.challenges.challenge.repository.request.CreateTeamJsonApiRequest
import life.league.healthjourney.challenges.challenge.repository.request.CreateTeamRequest
import life.league.healthjourney.challenges.challenge.usecase.models.team.CreateTeamParameters

/**
 * Arguments are positional, so their order must match the CreateTeamRequest constructor; the
 * request is wrapped under createTeamRequest (JSON "data").
 */
fun CreateTeamParameters.toCreateTeamJsonApiRequest(): CreateTeamJsonApiRequest = CreateTeamJsonApiRequest(
    createTeamRequest = CreateTeamRequest(
        name,
        avatarUrl,
        challengeId
    )
)
