package life.league.healthjourney.rewardsprogram.data.repository

import life.league.healthjourney.rewardsprogram.data.datasource.mock.getRewardsProgramMock
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.healthjourney.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MockRewardsProgramRepository : RewardsProgramRepository {

    override suspend fun getRewardsProgram(programId: String): Outcome<RewardsProgramResponse> {
        // Ignores programId and always returns the same mock. A mock the adapter can't read throws
        // in getRewardsProgramMock rather than returning a failure Outcome.
        return Success(getRewardsProgramMock())
    }
}
