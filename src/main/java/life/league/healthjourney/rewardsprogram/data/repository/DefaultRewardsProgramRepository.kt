/*
 * Fetches a rewards program by id through the remote data source and returns its Outcome
 * unchanged.
 */
package life.league.healthjourney.rewardsprogram.data.repository

import life.league.healthjourney.rewardsprogram.data.datasource.RewardsProgramDataSource
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.healthjourney.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.callback.Outcome

class DefaultRewardsProgramRepository(
    private val remoteDataSource: RewardsProgramDataSource
) : RewardsProgramRepository {
    override suspend fun getRewardsProgram(programId: String): Outcome<RewardsProgramResponse> {
        // The second argument is a fixed comma-separated pair of names, sent with every request
        // whatever the program id.
        return remoteDataSource.getRewardsProgram(programId, "user-health-campaign,user-health-activity")
    }

}
