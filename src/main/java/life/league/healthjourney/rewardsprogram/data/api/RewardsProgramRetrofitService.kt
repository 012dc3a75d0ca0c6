/*
 * Declares the Retrofit endpoint that fetches one user health campaign: the path argument fills
 * {userHealthCampaignId}, and `included` is sent as a query parameter.
 */
package life.league.healthjourney.rewardsprogram.data.api

import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

public interface RewardsProgramRetrofitService {
    @GET("/v1/user-health-campaigns/{userHealthCampaignId}")
    public suspend fun getRewardsProgram(
        @Path("userHealthCampaignId") rewardsProgramId: String,
        @Query("included") included: String,
    ): Outcome<RewardsProgramResponse>
}
