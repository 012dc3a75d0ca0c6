package life.league.healthjourney.rewardsprogram.data.api

import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.networking.callback.Outcome
import app.annotations2.f_2
import app.annotations2.s
import app.annotations2.t_2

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
