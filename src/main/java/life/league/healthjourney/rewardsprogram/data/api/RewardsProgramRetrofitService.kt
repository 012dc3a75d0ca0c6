package life.league.healthjourney.rewardsprogram.data.api

import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s
import retrofit2.http.Query as t_2

public interface RewardsProgramRetrofitService {
    /**
     * The path placeholder and the first annotation share the name userHealthCampaignId, so
     * rewardsProgramId supplies the campaign id.
     */
    @f_2("/v1/user-health-campaigns/{userHealthCampaignId}")
    public suspend fun getRewardsProgram(
        @s("userHealthCampaignId") rewardsProgramId: String,
        @t_2("included") included: String,
    ): Outcome<RewardsProgramResponse>
}
