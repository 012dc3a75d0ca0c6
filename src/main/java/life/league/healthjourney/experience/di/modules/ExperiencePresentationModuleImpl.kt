/*
 * Builds the single ViewModel factory for the journey experience screens, wiring four view models
 * from shared services, a repository module, a use-case module, extensions and an optional rewards
 * adapter. The factory is created lazily on first read and the same instance is reused afterwards.
 * Each initializer is registered under the class it constructs, and the factory runs the one
 * matching the class requested. Two of the initializers also read navigation arguments from a
 * saved-state handle that comes from the creation extras.
 */
package life.league.healthjourney.experience.di.modules

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.healthjourney.experience.contract.model.ExperienceExtensions
import life.league.healthjourney.experience.presentation.landing.router.JourneyExperienceLandingRouterViewModel
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingFragmentArgs
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel
import life.league.healthjourney.experience.presentation.programsandchallenges.router.ExperienceProgramsAndChallengesRouterFragmentArgs
import life.league.healthjourney.experience.presentation.programsandchallenges.router.ExperienceProgramsAndChallengesRouterViewModel
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel
import life.league.rewards.RewardsAdapter

/**
 * The constructor parameters are not stored as properties. They are captured by the lazy lambda
 * below and read each time an initializer runs, so they must stay valid for as long as the factory
 * is used.
 */
class ExperiencePresentationModuleImpl(
    leagueCommonServices: LeagueCommonServices,
    challengeRepository: ChallengeRepository?,
    repositoryModule: ExperienceRepositoryModule,
    useCaseModule: ExperienceUseCaseModule,
    extensions: ExperienceExtensions,
    rewardsAdapter: RewardsAdapter? = null
) : ExperiencePresentationModule {

    /**
     * The factory itself is built only once, but its initializers run on every ViewModel creation.
     * A new tracker and new use-case calls therefore happen for each created instance.
     */
    override val viewModelFactory by lazy {
        viewModelFactory {
            initializer {
                // The router needs only the masonry feature-flag use case, so it does not depend
                // on any repository.
                JourneyExperienceLandingRouterViewModel(
                    journeyLandingMasonryFeatureFlagUseCase = useCaseModule.provideFetchJourneyLandingMasonryFeatureFlagUseCase(),
                )
            }
            initializer {
                // The nullable challengeRepository is passed through unchanged, and the use-case
                // module decides what a null value means. The same analytics tracker is passed
                // directly and also wrapped in a new ExperienceLandingAnalyticsTracker.
                HealthProgramLibraryViewModel(
                    healthProgramsRepository = repositoryModule.provideHealthProgramsRepository(),
                    getJourneyManagerFeatureFlagUseCase = useCaseModule.provideGetJourneyManagerFeatureFlagUseCase(),
                    isChallengesEnabledFromSdkUseCase = useCaseModule.provideShowProgramLibraryChallengesUseCase(challengeRepository),
                    analyticsTracker = leagueCommonServices.analyticsTracker,
                    experienceLandingAnalyticsTracker = ExperienceLandingAnalyticsTracker(leagueCommonServices.analyticsTracker),
                )
            }
            initializer {
                // createSavedStateHandle only works when the creation extras carry the saved-state
                // registry owner and the ViewModel store owner. A Fragment or Activity supplies
                // both by default. rewardsServices is null whenever no RewardsAdapter was given,
                // because of the default constructor argument.
                JourneyExperienceLandingViewModel(
                    initialTab = JourneyExperienceLandingFragmentArgs.fromSavedStateHandle(createSavedStateHandle()).selectedTab,
                    userRepository = leagueCommonServices.userRepository,
                    isMyHealthProfileEnabled = useCaseModule.provideFetchMyProfileButtonFeatureFlagUseCase(),
                    experienceLandingAnalyticsTracker = ExperienceLandingAnalyticsTracker(leagueCommonServices.analyticsTracker),
                    fetchAvailableTabsUseCase = useCaseModule.provideFetchAvailableTabsUseCase(),
                    isPointsButtonEnabled = useCaseModule.provideFetchRewardsPointsButtonFeatureFlagUseCase(),
                    fetchUserPointsUseCase = useCaseModule.provideFetchUserPointsUseCase(extensions.experiencePointsData),
                    isMyProgressButtonEnabled = useCaseModule.provideFetchViewMyProgressFeatureFlagUseCase(),
                    isMyProgressButtonWithPointsEnabled = useCaseModule.provideFetchViewMyProgressWithPointsPillFeatureFlagUseCase(),
                    rewardsServices = rewardsAdapter?.rewardsServices,
                    isCareLibraryEnabledUseCase = useCaseModule.provideIsCareLibraryEnabledUseCase(),
                    isMasonry2ActivitiesEnabled = useCaseModule.provideFetchMasonry2ActivitiesFeatureFlagUseCase(),
                    fetchActivitiesTabMasonryRootIdConfigUseCase = useCaseModule.provideFetchActivitiesTabMasonryRootIdConfigUseCase(),
                    isMasonry2ProgressEnabled = useCaseModule.provideFetchMasonry2ProgressFeatureFlagUseCase(),
                    isHeaderRemoved = useCaseModule.provideFetchRemoveHeaderFeatureFlagUseCase()
                )
            }
            initializer {
                // The arguments are read once, when the ViewModel is created. Later changes to the
                // handle do not reach the constructor values below.
                val args = ExperienceProgramsAndChallengesRouterFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
                // Unlike the other view models, this one receives the feature-flag repository
                // itself rather than a use case built from it.
                ExperienceProgramsAndChallengesRouterViewModel(
                    programId = args.programId,
                    challengeId = args.challengeId,
                    challengeType = args.challengeType,
                    showDismissSuggestionButton = args.showDismissSuggestionButton,
                    enablePulseCheck = args.enablePulseCheck,
                    featureFlagRepository = leagueCommonServices.featureFlagsRepository,
                )
            }
        }
    }
}
