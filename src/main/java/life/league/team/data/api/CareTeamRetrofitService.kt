/*
 * Declares the single GET request for the care team, whose result the call adapter wraps as an
 * Outcome.
 */
package life.league.team.data.api

import life.league.networking.callback.Outcome
import life.league.team.data.api.models.CareTeamResponse
import retrofit2.http.GET

internal interface CareTeamRetrofitService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/v1/care-team")
    suspend fun getCareTeam(): Outcome<CareTeamResponse>
}
