/*
 * Declares the contract for fetching a rewards program by ID as a raw response wrapped in an
 * Outcome.
 */
package life.league.healthjourney.rewardsprogram.domain.repository

import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.networking.callback.Outcome

interface RewardsProgramRepository {
    suspend fun getRewardsProgram(programId: String): Outcome<RewardsProgramResponse>
}
