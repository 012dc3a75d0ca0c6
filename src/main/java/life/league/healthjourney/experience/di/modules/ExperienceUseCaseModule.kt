/*
 * Builds the experience feature's use-case objects on demand from three constructor dependencies:
 * the shared common services, the repository module and the experience settings. Every provider
 * has an expression body that calls a constructor, so each call returns a new instance and nothing
 * is cached; callers that need one shared instance must keep the one they get. Feature-flag use
 * cases take featureFlagsRepository, and often userRepository, from the common services. Data use
 * cases ask the repository module for their repository at the moment the provider runs. Apart from
 * constructing the module, no call order is required, and provideFetchExploreTabEnabledUseCase is
 * the only provider that builds on another provider's output.
 */
package life.league.healthjourney.experience.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.healthjourney.experience.contract.model.ExperiencePointsData
import life.league.healthjourney.experience.contract.model.ExperienceSettings
import life.league.healthjourney.experience.domain.usecases.FetchAboutMeFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchAchievementsUseCase
import life.league.healthjourney.experience.domain.usecases.FetchActivitiesTabMasonryRootIdConfigUseCase
import life.league.healthjourney.experience.domain.usecases.FetchAvailableTabsUseCase
import life.league.healthjourney.experience.domain.usecases.FetchCampaignsUseCase
import life.league.healthjourney.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.healthjourney.experience.domain.usecases.FetchHealthActivitiesUseCase
import life.league.healthjourney.experience.domain.usecases.FetchHealthActivityCardFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchJourneyLandingMasonryFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchMasonry2ActivitiesFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchMasonry2ProgramOverviewFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchMasonry2ProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchProgramsAndChallengesUseCase
import life.league.healthjourney.experience.domain.usecases.FetchRemoveHeaderFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchRewardsPointsButtonFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchRewardsProgramCarouselUsecase
import life.league.healthjourney.experience.domain.usecases.FetchStandaloneActivitiesUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserPointsUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.healthjourney.experience.domain.usecases.FetchViewMyProfileFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchViewMyProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchViewMyProgressWithPointsPillFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.IsCareLibraryEnabledUseCase
import life.league.healthjourney.programs.usecase.IsChallengesEnabledFromSdkUseCase
import life.league.healthjourney.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

/**
 * Holds the sources that every provider draws on; experienceSettings is read by one provider only,
 * the landing masonry flag.
 */
class ExperienceUseCaseModule(
    private val leagueCommonServices: LeagueCommonServices,
    private val repositoryModule: ExperienceRepositoryModule,
    private val experienceSettings: ExperienceSettings
) {
    /**
     * This is the only provider that passes the JSON adapter, which the tabs use case receives
     * along with the flag repository.
     */
    fun provideFetchAvailableTabsUseCase() = FetchAvailableTabsUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        jsonAdapter = leagueCommonServices.jsonAdapter,
    )

    /**
     * Internal, so only code in the same module can obtain the time-zone use case; the user
     * repository is passed positionally.
     */
    internal fun provideFetchUserTimezoneUseCase() = FetchUserTimeZoneUseCase(leagueCommonServices.userRepository)
    /**
     * This is the only use case built with experienceSettings, so a flag decision here can also
     * depend on host-app settings, not only on remote flags.
     */
    fun provideFetchJourneyLandingMasonryFeatureFlagUseCase() = FetchJourneyLandingMasonryFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        experienceSettings = experienceSettings
    )
    /**
     * Receives only the flag repository, passed positionally, with no user repository.
     */
    fun provideFetchActivitiesTabMasonryRootIdConfigUseCase() =  FetchActivitiesTabMasonryRootIdConfigUseCase(leagueCommonServices.featureFlagsRepository)
    fun provideGetJourneyManagerFeatureFlagUseCase() = GetJourneyManagerFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )
    fun provideFetchViewMyProgressFeatureFlagUseCase() = FetchViewMyProgressFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository,
    )
    fun provideFetchViewMyProgressWithPointsPillFeatureFlagUseCase() = FetchViewMyProgressWithPointsPillFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository,
    )
    /**
     * The function name differs from the type it builds, so callers look up
     * FetchJourneyNewProgressFeatureFlagUseCase by this name.
     */
    fun provideIsNewProgressEnabledUseCase() =  FetchJourneyNewProgressFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )

    fun provideIsCareLibraryEnabledUseCase() =  IsCareLibraryEnabledUseCase(
        userRepository = leagueCommonServices.userRepository,
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )

    /**
     * The module does not hold a challenge repository, so the caller supplies one, possibly null,
     * on each call; the repository is passed through unchanged, and handling a null repository is
     * left to the use case.
     */
    fun provideShowProgramLibraryChallengesUseCase(
        challengeRepository: ChallengeRepository?
    ) =  IsChallengesEnabledFromSdkUseCase(challengeRepository)

    /**
     * The repository comes from repositoryModule at call time, so this use case uses whatever
     * instance that module returns at that moment.
     */
    fun provideAchievementsUseCase() = FetchAchievementsUseCase(
        achievementRepository = repositoryModule.provideAchievementRepository()
    )
    fun provideFetchHealthActivitiesUseCase() = FetchHealthActivitiesUseCase(
        healthActivityRepository = repositoryModule.provideHealthActivitiesRepository()
    )
    fun provideFetchHealthActivityCardFeatureFlagUseCase() = FetchHealthActivityCardFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )
    internal fun provideFetchStandaloneActivitiesUseCase() = FetchStandaloneActivitiesUseCase(
        standaloneActivityRepository = repositoryModule.provideStandaloneActivityRepository()
    )
    fun provideFetchAboutMeFeatureFlagUseCase() = FetchAboutMeFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )

    fun provideFetchCampaignsUseCase() = FetchCampaignsUseCase(
        campaignRepository = repositoryModule.provideCampaignRepository()
    )
    fun provideFetchProgramsAndChallengesUseCase() = FetchProgramsAndChallengesUseCase(
        programsAndChallengesRepository = repositoryModule.provideProgramsAndChallengesRepository()
    )
    /**
     * Calls provideFetchAvailableTabsUseCase to get a new tabs use case rather than sharing an
     * existing one, so any change to how tabs are built also changes the explore-tab check.
     */
    fun provideFetchExploreTabEnabledUseCase() = FetchExploreTabEnabledUseCase(
        fetchAvailableTabsUseCase = provideFetchAvailableTabsUseCase()
    )

    /**
     * The Masonry2 flag use cases are built from the flag repository alone, without the user
     * repository.
     */
    fun provideFetchMasonry2ActivitiesFeatureFlagUseCase() = FetchMasonry2ActivitiesFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )
    fun provideFetchMasonry2ProgramOverviewFeatureFlagUseCase() = FetchMasonry2ProgramOverviewFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )
    fun provideFetchMasonry2ProgressFeatureFlagUseCase() = FetchMasonry2ProgressFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )
    internal fun provideFetchRemoveHeaderFeatureFlagUseCase() = FetchRemoveHeaderFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )
    /**
     * The nullable points source is supplied by the caller and passed positionally; a null value
     * goes into the use case unchanged.
     */
    internal fun provideFetchUserPointsUseCase(
        pointsRepository: ExperiencePointsData?
    ) = FetchUserPointsUseCase(pointsRepository)

    internal fun provideFetchRewardsPointsButtonFeatureFlagUseCase() = FetchRewardsPointsButtonFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )

    /**
     * The name differs from the type: this returns IsRewardsProgramEnabledUseCase, built from the
     * flag and user repositories.
     */
    fun provideJourneyWellnessAndRewardsUseCase() = IsRewardsProgramEnabledUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )

    /**
     * The carousel use case reads from the custom masonry repository that the repository module
     * supplies.
     */
    fun provideFetchRewardsProgramCarouselUsecase() = FetchRewardsProgramCarouselUsecase(
        repository = repositoryModule.provideCustomMasonryRepository()
    )

    /**
     * The function name mentions a profile button, but it builds
     * FetchViewMyProfileFeatureFlagUseCase.
     */
    internal fun provideFetchMyProfileButtonFeatureFlagUseCase() = FetchViewMyProfileFeatureFlagUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository,
    )

}
