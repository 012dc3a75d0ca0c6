package life.league.healthjourney.rewardsprogram.data.repository

import life.league.healthjourney.rewardsprogram.data.datasource.mock.rewardsProgramMock
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.healthjourney.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MockRewardsProgramRepository : RewardsProgramRepository {

    override suspend fun getRewardsProgram(programId: String): Outcome<RewardsProgramResponse> {
        // Ignores programId and always returns the same mock. The !! throws NullPointerException
        // if rewardsProgramMock is null, rather than returning a failure Outcome.
        return Success(rewardsProgramMock!!)
    }
}
