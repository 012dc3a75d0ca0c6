/*
 * Declares Retrofit endpoints for challenge rankings, one for users and one for teams. Both take a
 * free-form query map, so callers supply the filters, includes and page size.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.healthjourney.challenges.challenge.repository.response.ChallengeLeaderboardListJsonApiResponse
import life.league.healthjourney.challenges.challenge.repository.response.TeamLeaderboardJsonApiResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface  LeaderboardService {
    /**
     * The team pagination repository calls this one and filters it by team.
     */
    @GET("/v2/user-challenges-rankings")
    suspend fun fetchChallengeLeaderboardEntries(@QueryMap queries: Map<String, String>
    ): Outcome<ChallengeLeaderboardListJsonApiResponse>

    @GET("/v2/team-challenges-rankings")
    suspend fun fetchTeamLeaderboardEntries(@QueryMap queries: Map<String, String>
    ): Outcome<TeamLeaderboardJsonApiResponse>
}
