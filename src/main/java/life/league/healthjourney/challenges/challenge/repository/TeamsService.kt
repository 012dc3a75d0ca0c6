/*
 * Declares Retrofit endpoints for challenge teams: fetching one team or a challenge's list,
 * creating a team with a POST, and joining or leaving with a PATCH on the team path. The query
 * names come from the shared constants.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.healthjourney.challenges.challenge.repository.request.CreateTeamJsonApiRequest
import life.league.healthjourney.challenges.challenge.repository.request.JoinOrLeaveTeamJsonApiRequest
import life.league.healthjourney.challenges.challenge.repository.response.TeamDetailsJsonApiResponse
import life.league.healthjourney.challenges.challenge.repository.response.TeamsSearchJsonApiResponse
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TeamsService {
    /**
     * The include parameter defaults to an empty string, so a caller that omits it still sends an
     * include query with an empty value.
     */
    @GET("/v1/challenge-teams/{challengeTeamId}")
    suspend fun fetchTeamDetails(
        @Path("challengeTeamId")
        challengeTeamId: String,
        @Query(KEY_INCLUDE) include: String = "",
    ): Outcome<TeamDetailsJsonApiResponse>

    @GET("/v1/challenge-teams")
    suspend fun fetchTeams(
        @Query(KEY_FILTER_CHALLENGE) challengeId: String,
        @Query(KEY_INCLUDE) include: String = "",
    ): Outcome<TeamsSearchJsonApiResponse>

    @POST("/v1/challenge-teams")
    suspend fun createTeam(
        @Body requestBody: CreateTeamJsonApiRequest,
    ): Outcome<TeamDetailsJsonApiResponse>

    /**
     * Join and leave share this one call; the request body decides which happens, and a success
     * carries no payload.
     */
    @PATCH("/v1/challenge-teams/{challengeTeamId}")
    suspend fun joinOrLeaveTeam(
        @Path("challengeTeamId") challengeTeamId: String,
        @Body requestBody: JoinOrLeaveTeamJsonApiRequest,
    ): Outcome<Empty>
}
