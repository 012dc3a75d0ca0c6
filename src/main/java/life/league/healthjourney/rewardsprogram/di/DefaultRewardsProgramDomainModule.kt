/*
 * Assembles the rewards program use cases from the data module and the shared user and feature
 * flag repositories. Each provider call builds a new use case object.
 */
package life.league.healthjourney.rewardsprogram.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.rewardsprogram.domain.mapper.RewardsProgramMapper
import life.league.healthjourney.rewardsprogram.domain.usecase.GetRewardsProgramUseCase
import life.league.healthjourney.rewardsprogram.domain.usecase.GetUserTimeZoneUseCase
import life.league.healthjourney.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

class DefaultRewardsProgramDomainModule(
    private val leagueCommonServices: LeagueCommonServices,
    private val dataModule: RewardsProgramDataModule,
) : RewardsProgramDomainModule {

    private fun provideRewardsProgramMapper(): RewardsProgramMapper =
        RewardsProgramMapper()

    /**
     * Passes false, so this use case always gets the real repository and never the mock. A fresh
     * mapper is made on each call, while the repository instance is shared through the data
     * module's lazy field.
     */
    override fun provideGetRewardsProgramUseCase(): GetRewardsProgramUseCase =
        GetRewardsProgramUseCase(
            repository = dataModule.provideRewardsProgramRepository(false),
            mapper = provideRewardsProgramMapper()
        )

    /**
     * Both the flag check and the user check draw on the shared services, not on the data module.
     */
    override fun provideIsRewardsProgramEnabledUseCase(): IsRewardsProgramEnabledUseCase =
        IsRewardsProgramEnabledUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository
        )

    override fun provideGetUserTimeZoneUseCase(): GetUserTimeZoneUseCase =
        GetUserTimeZoneUseCase(
            userRepository = leagueCommonServices.userRepository
        )
}
