/*
 * Builds the challenges feature's use cases from a repository module, the common services bundle
 * and a devices adapter. Nine use cases are exposed as lazy properties: each is built on first
 * read, and that same instance is returned afterwards. The rest come from provide functions that
 * build a fresh use case on every call. Use cases are wired either to repositories taken from the
 * repository module, by property or by provide call, or to the user, feature flag and content
 * repositories held by the common services. Team creation is given a photo upload use case, and
 * the user challenge leaderboard rank is given a user id use case.
 */
package life.league.healthjourney.challenges.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.challenge.list.carousel.FetchChallengesUseCase
import life.league.healthjourney.challenges.challenge.usecase.ChallengeSignUpUseCase
import life.league.healthjourney.challenges.challenge.usecase.FetchAvatarsUseCase
import life.league.healthjourney.challenges.challenge.usecase.FetchChallengeActivitiesUseCase
import life.league.healthjourney.challenges.challenge.usecase.FetchChallengePrivacySettingsUseCase
import life.league.healthjourney.challenges.challenge.usecase.FetchChallengesFaqFeatureFlagUseCase
import life.league.healthjourney.challenges.challenge.usecase.FetchUserTimeZoneUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeHelpCenterLinkUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeTopLeaderboardEntriesUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetFeedReactionsUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetGlobalTopLeaderboardEntriesUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetTeamTopLeaderboardEntriesUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetUserTeamLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.IsChallengeActivitiesTabEnabledUseCase
import life.league.healthjourney.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase
import life.league.healthjourney.challenges.challenge.usecase.LeaveChallengeUseCase
import life.league.healthjourney.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.healthjourney.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.healthjourney.challenges.challenge.usecase.UploadPhotoUseCase
import life.league.healthjourney.challenges.challenge.usecase.models.FetchUserIdUseCase
import life.league.healthjourney.challenges.challenge.usecase.team.CreateTeamUseCase
import life.league.healthjourney.challenges.challenge.usecase.team.GetChallengeTeamsUseCase
import life.league.healthjourney.challenges.challenge.usecase.team.GetTeamDetailsUseCase
import life.league.healthjourney.challenges.challenge.usecase.team.JoinTeamUseCase
import life.league.healthjourney.challenges.challenge.usecase.team.LeaveTeamUseCase
import life.league.healthjourney.challenges.devices.DevicesUseCase
import life.league.healthjourney.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

/**
 * The three constructor values are private, but the companion's create functions can still read
 * them because a companion object can reach the private members of its enclosing class.
 */
class ChallengesUseCaseModule(
    private val repositoryModule: ChallengesRepositoryModule,
    private val leagueCommonServices: LeagueCommonServices,
    private val devicesAdapter: DevicesAdapter
) {

    /**
     * Kotlin's lazy, in its default synchronized mode, runs the create function at most once, even
     * when first reads happen concurrently. Here `this` is the module, which hands the companion
     * builder the constructor values.
     */
    val getChallengeDetailsUseCase by lazy { createChallengeDetailsUseCase(this) }

    val fetchChallengeActivitiesUseCase by lazy { createFetchChallengeActivitiesUseCase(this) }

    val challengeSignUpUseCase by lazy { createChallengeSignUpUseCase(this) }

    val devicesUseCase by lazy { createDevicesUseCase(this) }

    val leaveChallengeUseCase by lazy { createLeaveChallengeUseCase(this) }

    val fetchAvatarsUseCase by lazy { createFetchAvatarsUseCase(this) }

    /**
     * Built through the repository module's provide call, once, at first read; whatever repository
     * that call returns is then held for the life of this module.
     */
    val getChallengeTopLeaderboardEntriesUseCase by lazy { createChallengeTopLeaderboardEntriesUseCase(this) }

    val getUserChallengeLeaderboardRankUseCase by lazy { createUserChallengeLeaderboardRankUseCase(this) }

    /**
     * Reads the same two common services repositories as the wellness, activities tab and rewards
     * program flag use cases further down, but unlike them it is cached.
     */
    val getChallengesFeatureFlagUseCase by lazy { createChallengesFeatureFlagUseCase(this) }

    /**
     * Each provide function below builds a new use case per call and keeps no reference to it, so
     * two callers never share an instance; a caller that needs one instance must hold it itself.
     */
    fun provideGetTeamDetailsUseCase() = GetTeamDetailsUseCase(
        teamRepository = repositoryModule.provideTeamRepository()
    )

    fun provideUploadPhotoUseCase() = UploadPhotoUseCase(contentRepository = leagueCommonServices.contentRepository)

    /**
     * Calls provideUploadPhotoUseCase, so every team creation use case gets its own new photo
     * upload use case bound to the common services content repository.
     */
    fun provideCreateTeamUseCase() = CreateTeamUseCase(provideUploadPhotoUseCase(), repositoryModule.provideTeamRepository())

    fun provideGetChallengeTeamsUseCase() = GetChallengeTeamsUseCase(repositoryModule.provideTeamRepository())

    fun provideJoinTeamUseCase() = JoinTeamUseCase(repositoryModule.provideTeamRepository())

    fun provideLeaveTeamUseCase() = LeaveTeamUseCase(repositoryModule.provideTeamRepository())

    /**
     * Takes both the feature flags and the user repository; the same pair also feeds the
     * activities tab, rewards program and challenges flag use cases.
     */
    fun provideIsChallengesWellnessAndRewardsEnabledUseCase() = IsChallengesWellnessAndRewardsEnabledUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )

    /**
     * Each of the four team leaderboard use cases gets the team leaderboard repository from its
     * own provide call on the repository module; only the user team rank one also receives the
     * user repository.
     */
    fun provideGetTeamLeaderboardRankUseCase() = GetTeamLeaderboardRankUseCase(
        teamLeaderboardRepository = repositoryModule.provideTeamLeaderboardRepository()
    )

    fun provideGetGlobalTopLeaderboardEntriesUseCase() = GetGlobalTopLeaderboardEntriesUseCase(
        teamLeaderboardRepository = repositoryModule.provideTeamLeaderboardRepository()
    )

    fun provideGetTeamTopLeaderboardEntriesUseCase() = GetTeamTopLeaderboardEntriesUseCase(
        teamLeaderboardRepository = repositoryModule.provideTeamLeaderboardRepository()
    )

    fun provideGetUserTeamLeaderboardRankUseCase() = GetUserTeamLeaderboardRankUseCase(
        userRepository = leagueCommonServices.userRepository,
        teamLeaderboardRepository = repositoryModule.provideTeamLeaderboardRepository()
    )

    fun provideGetChallengeHelpCenterLinkUseCase() = GetChallengeHelpCenterLinkUseCase(
        userRepository = leagueCommonServices.userRepository
    )

    /**
     * Unlike the team and leaderboard providers, this reads challengeRepository as a property of
     * the repository module instead of calling a provide function.
     */
    fun provideFetchChallengesUseCase() = FetchChallengesUseCase(
        challengesRepository = repositoryModule.challengeRepository
    )

    fun provideFetchChallengesFaqFeatureFlagUseCase() = FetchChallengesFaqFeatureFlagUseCase(
        userRepository = leagueCommonServices.userRepository
    )

    /**
     * Also called by createUserChallengeLeaderboardRankUseCase, which embeds the result in the
     * cached leaderboard rank use case.
     */
    fun provideFetchUserIdUseCase() = FetchUserIdUseCase(leagueCommonServices.userRepository)

    fun provideGetFeedReactionsUseCase() = GetFeedReactionsUseCase(repositoryModule.provideFeedReactionsRepository())

    fun provideUpdateFeedReactionUseCase() = UpdateFeedReactionUseCase(repositoryModule.provideFeedReactionsRepository())

    /**
     * The privacy settings read and update use cases each make their own call to
     * provideChallengeSettingsRepository.
     */
    fun provideFetchChallengePrivacySettingsUseCase() = FetchChallengePrivacySettingsUseCase(
        challengeSettingsRepository = repositoryModule.provideChallengeSettingsRepository()
    )

    fun provideUpdateChallengePrivacySettingsUseCase() = UpdateChallengePrivacySettingsUseCase(
        challengeSettingsRepository = repositoryModule.provideChallengeSettingsRepository()
    )

    fun provideFetchUserTimeZoneUseCase() = FetchUserTimeZoneUseCase(leagueCommonServices.userRepository)

    fun provideIsChallengeActivitiesTabEnabledUseCase() = IsChallengeActivitiesTabEnabledUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )

    fun provideIsRewardsProgramEnabledUseCase() = IsRewardsProgramEnabledUseCase(
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        userRepository = leagueCommonServices.userRepository
    )

    /**
     * Builders behind the lazy properties. Each takes the module and uses with(module), so its
     * body reads the module's constructor values and provide functions as if it were inside the
     * class. Being private, they run only from the lazy initializers above.
     */
    companion object {
        private fun createChallengeDetailsUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) {
            GetChallengeDetailsUseCase(repositoryModule.userChallengeRepository)
        }

        // Uses challengeJourneyRepository, a different property from the user challenge repository
        // shared by details, sign-up and leave.
        private fun createFetchChallengeActivitiesUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) {
            FetchChallengeActivitiesUseCase(repositoryModule.challengeJourneyRepository)
        }

        private fun createChallengeSignUpUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) {
            ChallengeSignUpUseCase(repositoryModule.userChallengeRepository)
        }

        private fun createDevicesUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) {
            DevicesUseCase(devicesAdapter)
        }

        private fun createLeaveChallengeUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) { LeaveChallengeUseCase(repositoryModule.userChallengeRepository) }

        private fun createFetchAvatarsUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) {
            FetchAvatarsUseCase(repositoryModule.avatarRepository)
        }

        // Each of the two challenge leaderboard builders calls
        // provideChallengeLeaderboardRepository once, when its property is first read.
        private fun createChallengeTopLeaderboardEntriesUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) {
            GetChallengeTopLeaderboardEntriesUseCase(repositoryModule.provideChallengeLeaderboardRepository())
        }

        // The FetchUserIdUseCase made here is built once along with this lazy value and stays
        // inside it, separate from any that provideFetchUserIdUseCase returns to other callers.
        private fun createUserChallengeLeaderboardRankUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) {
            GetUserChallengeLeaderboardRankUseCase(
                fetchUserIdUseCase = provideFetchUserIdUseCase(),
                challengeLeaderboardRepository = repositoryModule.provideChallengeLeaderboardRepository()
            )
        }

        private fun createChallengesFeatureFlagUseCase(
            module: ChallengesUseCaseModule
        ) = with(module) {
            GetChallengesFeatureFlagUseCase(
                featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
                userRepository = leagueCommonServices.userRepository
            )
        }
    }
}
