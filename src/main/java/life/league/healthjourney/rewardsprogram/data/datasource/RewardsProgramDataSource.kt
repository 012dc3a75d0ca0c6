/*
 * Abstracts fetching a rewards program response by program id and an included value, wrapped in an
 * Outcome.
 */
package life.league.healthjourney.rewardsprogram.data.datasource

import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.networking.callback.Outcome

public interface RewardsProgramDataSource {
    public suspend fun getRewardsProgram(
        programId: String,
        included: String,
    ): Outcome<RewardsProgramResponse>
}
