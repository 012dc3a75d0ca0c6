/*
 * Lists the use cases the rewards program domain layer exposes: fetching the program, reading the
 * user's time zone, and checking whether the program is enabled. Each provider takes no arguments.
 */
package life.league.healthjourney.rewardsprogram.di

import life.league.healthjourney.rewardsprogram.domain.usecase.GetRewardsProgramUseCase
import life.league.healthjourney.rewardsprogram.domain.usecase.GetUserTimeZoneUseCase
import life.league.healthjourney.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

interface RewardsProgramDomainModule {
    fun provideGetRewardsProgramUseCase(): GetRewardsProgramUseCase

    fun provideGetUserTimeZoneUseCase(): GetUserTimeZoneUseCase
    fun provideIsRewardsProgramEnabledUseCase(): IsRewardsProgramEnabledUseCase
}
