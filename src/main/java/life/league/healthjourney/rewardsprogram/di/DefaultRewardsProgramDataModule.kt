/*
 * Builds the real and mock rewards program repositories and hands one out according to a flag. The
 * real one is wired from a Retrofit service, through a data source, into the repository. It uses
 * the shared services' REST endpoint and HTTP client.
 */
package life.league.healthjourney.rewardsprogram.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.rewardsprogram.data.api.RewardsProgramRetrofitService
import life.league.healthjourney.rewardsprogram.data.api.createRewardsProgramHttpClient
import life.league.healthjourney.rewardsprogram.data.datasource.RewardsProgramDataSource
import life.league.healthjourney.rewardsprogram.data.datasource.RewardsProgramDataSourceImpl
import life.league.healthjourney.rewardsprogram.data.repository.DefaultRewardsProgramRepository
import life.league.healthjourney.rewardsprogram.data.repository.MockRewardsProgramRepository
import life.league.healthjourney.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.utils.RestAPIUtils

class DefaultRewardsProgramDataModule(
    private val leagueCommonServices: LeagueCommonServices
) : RewardsProgramDataModule {

    /**
     * Reads the current environment's endpoint when it is called. It runs once, from the lazy real
     * repository below.
     */
    private fun provideRetrofitService(): RewardsProgramRetrofitService =
        RestAPIUtils.createJsonApiRestInstance<RewardsProgramRetrofitService>(
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            leagueCommonServices.httpClient.createRewardsProgramHttpClient()
        )

    private fun provideRewardsProgramDataSource(): RewardsProgramDataSource =
        RewardsProgramDataSourceImpl(provideRetrofitService())

    /**
     * Created on first request, so no Retrofit service is built when only the mock is used. Later
     * calls return this same instance.
     */
    private val defaultRewardsProgramRepository: RewardsProgramRepository by lazy {
        DefaultRewardsProgramRepository(provideRewardsProgramDataSource())
    }

    private val mockRewardsProgramRepository: RewardsProgramRepository by lazy {
        MockRewardsProgramRepository()
    }

    /**
     * Each flag value returns its own cached instance.
     */
    override fun provideRewardsProgramRepository(mock: Boolean): RewardsProgramRepository =
        if (mock) mockRewardsProgramRepository else defaultRewardsProgramRepository

}
