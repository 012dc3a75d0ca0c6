/*
 * Fetches a rewards program through the Retrofit service and passes the result on. Any failure is
 * logged and then returned to the caller unchanged.
 */
package life.league.healthjourney.rewardsprogram.data.datasource

import life.league.core.util.Log
import life.league.healthjourney.rewardsprogram.data.api.RewardsProgramRetrofitService
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

public class RewardsProgramDataSourceImpl(
    private val retrofitService: RewardsProgramRetrofitService,
) : RewardsProgramDataSource {
    override suspend fun getRewardsProgram(programId: String, included: String): Outcome<RewardsProgramResponse> {
        // Both arguments are forwarded as given; on success the same response is rewrapped in a
        // new Success.
        return when (val outcome = retrofitService.getRewardsProgram(programId, included)) {
            is Success -> Success(outcome.response)
            is Failure -> {
                // Logs the failure's throwable with the requested programId attached in a map, so
                // failed lookups can be told apart.
                Log.e(
                    "Rewards.Program",
                    "Unable to get Rewards Program.",
                    outcome.throwable,
                    true,
                    mapOf("programId" to programId),
                    ":healthjourney:healthjourney",
                )
                outcome
            }
        }
    }
}
