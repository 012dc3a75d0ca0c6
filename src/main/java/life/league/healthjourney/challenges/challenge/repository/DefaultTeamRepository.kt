/*
 * Wraps each TeamsService call in a cold Flow of Outcome, so the network request runs only when
 * the flow is collected. For create and details, the team in the response goes through the private
 * toTeam extension, which loads the current user from UserRepository and maps the team with that
 * user's default timezone. Team lists become search teams with no user lookup. Join and leave use
 * the same service call and differ only in the action string in the request body: "add" or
 * "remove".
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.extension.mapSuccess
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.challenge.repository.mapper.toCreateTeamJsonApiRequest
import life.league.healthjourney.challenges.challenge.repository.mapper.toSearchTeam
import life.league.healthjourney.challenges.challenge.repository.mapper.toTeam
import life.league.healthjourney.challenges.challenge.repository.request.createJoinOrLeaveTeamRequestBody
import life.league.healthjourney.challenges.challenge.repository.response.TeamDetailsResponse
import life.league.healthjourney.challenges.challenge.usecase.models.team.CreateTeamParameters
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DefaultTeamRepository(
    private val teamsService: TeamsService,
    private val userRepository: UserRepository
) : TeamRepository {
    override fun createTeam(createTeamParameters: CreateTeamParameters) =
        flow {
            // The request is built inside the flow block, so it is rebuilt and resent each time
            // the flow is collected.
            val request = createTeamParameters.toCreateTeamJsonApiRequest()
            emit(teamsService.createTeam(request))
        }.mapSuccess {
            // A null teamDetails becomes an empty TeamDetailsResponse, so toTeam always gets a
            // value to map.
            it.teamDetails ?: TeamDetailsResponse()
        }.toTeam()

    override fun getTeamDetails(challengeTeamId: String) =
        flow {
            // The include string asks the service to return the related user, challenge and
            // user-challenge data with the team.
            emit(
                teamsService.fetchTeamDetails(
                    challengeTeamId = challengeTeamId,
                    include = "user,challenge,user-challenge"
                )
            )
        }.mapSuccess { response ->
            response.teamDetails ?: TeamDetailsResponse()
        }.toTeam()

    override fun getTeams(challengeId: String) =
        flow {
            emit(
                teamsService.fetchTeams(
                    challengeId = challengeId
                )
            )
        }.mapSuccess { response ->
            response.teamsList.map { it.toSearchTeam() }
        }

    /**
     * The request body is built as soon as joinTeam is called, but only the service call waits for
     * collection.
     */
    override fun joinTeam(teamId: String, challengeId: String) =
        createJoinOrLeaveTeamRequestBody(teamId, challengeId, "add").let { request ->
            flow {
                emit(teamsService.joinOrLeaveTeam(teamId, request))
            }
        }

    override fun leaveTeam(teamId: String, challengeId: String) =
        createJoinOrLeaveTeamRequestBody(teamId, challengeId, "remove").let { request ->
            flow {
                emit(teamsService.joinOrLeaveTeam(teamId, request))
            }
        }

    // Maps the team response to the domain team using the user's timezone,
    // or an empty timezone when the user could not be loaded.
    private fun Flow<Outcome<TeamDetailsResponse>>.toTeam() = flatMapSuccess { teamResponse ->
        userRepository.getUser()
            .map { outcome ->
                when (outcome) {
                    is Failure -> ""
                    is Success -> outcome.response.defaultTimezone
                }
            }
            .map { timezone ->
                Success(teamResponse.toTeam(timezone))
            }
    }
}
