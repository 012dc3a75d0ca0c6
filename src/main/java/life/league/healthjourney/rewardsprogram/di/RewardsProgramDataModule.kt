/*
 * Supplies the rewards program repository; what the mock flag changes is left to each
 * implementation.
 */
package life.league.healthjourney.rewardsprogram.di

import life.league.healthjourney.rewardsprogram.domain.repository.RewardsProgramRepository

interface RewardsProgramDataModule {

    fun provideRewardsProgramRepository(mock: Boolean): RewardsProgramRepository
}
