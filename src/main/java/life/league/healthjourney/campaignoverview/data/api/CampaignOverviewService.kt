/*
 * Declares the Retrofit suspend endpoints that enrol a user into a challenge or a program, or
 * remove them from one. Enrolment POSTs a request body. Removal sends DELETE with the campaign id
 * in the path. Each call yields an Outcome with no payload.
 */
package life.league.healthjourney.campaignoverview.data.api

import life.league.healthjourney.campaignoverview.data.models.ChallengeEnrollRequest
import life.league.healthjourney.campaignoverview.data.models.ProgramEnrollRequest
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface CampaignOverviewService {

    @POST("/v1/user-challenges")
    suspend fun enrolIntoChallenge(@Body request: ChallengeEnrollRequest): Outcome<Unit>

    @DELETE("/v1/user-challenges/{campaignId}")
    suspend fun unenrollFromChallenge(@Path("campaignId") campaignId: String): Outcome<Unit>

    @POST("/v1/user-health-campaigns")
    suspend fun enrolIntoProgram(@Body request: ProgramEnrollRequest): Outcome<Unit>

    @DELETE("/v1/user-health-campaigns/{campaignId}")
    suspend fun unenrollFromProgram(@Path("campaignId") campaignId: String): Outcome<Unit>

}
