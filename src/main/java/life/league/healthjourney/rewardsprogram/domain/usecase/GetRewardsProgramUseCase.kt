/*
 * Fetches a rewards program through the repository and, when that call succeeds, converts the raw
 * response into a domain campaign using the mapper.
 */
package life.league.healthjourney.rewardsprogram.domain.usecase

import life.league.healthjourney.rewardsprogram.domain.mapper.RewardsProgramMapper
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.callback.Outcome

class GetRewardsProgramUseCase(
    private val repository: RewardsProgramRepository,
    private val mapper: RewardsProgramMapper
) {
    /**
     * The programId reaches the repository unchanged, and only the success payload is handed to
     * the mapper.
     */
    suspend operator fun invoke(programId: String): Outcome<RewardsProgramCampaign> {
        return repository.getRewardsProgram(programId)
            .mapSuccess { response ->
                mapper.map(response)
            }
    }
}
