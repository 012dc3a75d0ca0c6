/*
 * Builds the health journey experience repositories from three constructor dependencies: a network
 * module, a cache module and a feature-flags repository. Each public provide method returns a new
 * repository on every call, pairing a cache from the cache module with a network source or API
 * from the network module. The class keeps no state of its own beyond those dependencies, so the
 * provide methods can be called in any order.
 */
package life.league.healthjourney.experience.di.modules

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.healthjourney.experience.data.datasources.ProgramsAndChallengesWidgetDataSource
import life.league.healthjourney.experience.data.datasources.RewardsProgramCarouselDataSource
import life.league.healthjourney.experience.data.models.response.HealthJourneyItemsResponse
import life.league.healthjourney.experience.data.models.response.StandaloneActivitiesResponse
import life.league.healthjourney.experience.data.repositories.AchievementRepositoryImpl
import life.league.healthjourney.experience.data.repositories.CampaignRepositoryImpl
import life.league.healthjourney.experience.data.repositories.HealthActivityRepositoryImpl
import life.league.healthjourney.experience.data.repositories.ProgramsAndChallengesRepository
import life.league.healthjourney.experience.data.repositories.RewardsProgramCarouselRepository
import life.league.healthjourney.experience.data.repositories.StandaloneActivityRepositoryImpl
import life.league.healthjourney.experience.domain.interfaces.AchievementRepository
import life.league.healthjourney.experience.domain.interfaces.CampaignRepository
import life.league.healthjourney.experience.domain.interfaces.HealthActivityRepository
import life.league.healthjourney.experience.domain.interfaces.StandaloneActivityRepository
import life.league.healthjourney.programs.repository.DefaultHealthProgramsRepository
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.socket.actions.sendAndReceiveData

/**
 * Callers should hold on to the returned repositories if they need one shared instance, because
 * every call builds a new one.
 */
class ExperienceRepositoryModule(
    private val networkModule: ExperienceNetworkModule,
    private val cacheModule: ExperienceCacheModule,
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    /**
     * Private helper that builds a carousel widget data source on the shared API; only
     * provideCustomMasonryRepository uses it.
     */
    private fun provideMasonryGetCustomWidgetDataSource() =
        RewardsProgramCarouselDataSource(networkModule.provideAPI())

    private fun provideProgramsAndChallengesWidgetDataSource() =
        ProgramsAndChallengesWidgetDataSource(networkModule.provideAPI())

    /**
     * Named arguments tie each dependency to its parameter, so the order they are listed in has no
     * effect.
     */
    fun provideAchievementRepository(): AchievementRepository = AchievementRepositoryImpl(
        networkDataSource = networkModule.provideAchievementNetworkDataSource(),
        cache = cacheModule.provideAchievementsCache()
    )

    fun provideCampaignRepository(): CampaignRepository = CampaignRepositoryImpl(
        cache = cacheModule.provideCampaignsCache(),
        networkDataSource = networkModule.provideHealthProgramNetworkDataSource()
    )

    fun provideCustomMasonryRepository(): RewardsProgramCarouselRepository =
        RewardsProgramCarouselRepository(
            provideMasonryGetCustomWidgetDataSource()
        )

    /**
     * Only this repository gets the feature-flags repository. The dataSource lambda calls
     * provideAPI() each time a request runs, not once when the repository is built, and reads the
     * reply as a HealthJourneyItemsResponse.
     */
    fun provideHealthActivitiesRepository(): HealthActivityRepository =
        HealthActivityRepositoryImpl(
            cache = cacheModule.provideHealthActivitiesCache(),
            featureFlagsRepository = featureFlagsRepository,
            dataSource = { request ->
                networkModule.provideAPI().sendAndReceiveData<HealthJourneyItemsResponse>(request)
            }
        )

    /**
     * Unlike the other repositories, this one uses the dedicated health program API and is given
     * no cache.
     */
    fun provideHealthProgramsRepository(): HealthProgramsRepository =
        DefaultHealthProgramsRepository(networkModule.provideHealthProgramApi())

    fun provideProgramsAndChallengesRepository(): ProgramsAndChallengesRepository =
        ProgramsAndChallengesRepository(
            provideProgramsAndChallengesWidgetDataSource()
        )

    /**
     * Uses the same lambda pattern as the health activities repository, but reads replies as
     * StandaloneActivitiesResponse and takes no feature flags.
     */
    fun provideStandaloneActivityRepository(): StandaloneActivityRepository =
        StandaloneActivityRepositoryImpl(
            cache = cacheModule.provideStandaloneActivitiesCache(),
            dataSource = { request ->
                networkModule.provideAPI().sendAndReceiveData<StandaloneActivitiesResponse>(request)
            }
        )
}
