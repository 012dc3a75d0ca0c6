/*
 * Exposes three reward API calls as flows, and flowOn moves each call's upstream work onto the
 * given dispatcher, which is IO by default. Values pass through unchanged, and collectors still
 * run on their own context.
 */
package life.league.rewards.achievements.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import life.league.rewards.achievements.data.api.RedeemRewardsAPI

public class RedeemRewardsRepository(
    private val api: RedeemRewardsAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    public fun fetchRewardLevels() =
        api.fetchRewardLevels().flowOn(this.dispatcher)

    public fun getLeagueBalance() =
        api.getLeagueBalance().flowOn(this.dispatcher)

    public fun redeemRewards(amount: Long) =
        api.redeemRewards(amount).flowOn(this.dispatcher)

    public companion object {
        public const val TAG: String = "RewardRepository"
    }
}
