/*
 * Builds one ViewModelProvider factory with a separate initializer for each programs view-model
 * class. When a class is requested, the factory runs the initializer registered for that class.
 * Screens with navigation arguments rebuild those arguments from the SavedStateHandle made for
 * that request. Repositories come from the repository module, and use cases are asked of the
 * use-case module each time a view model is created. The devices, rewards and challenges
 * dependencies may be null, and they are handed to the view models as is.
 */
package life.league.healthjourney.programs.di.modules

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesService
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.healthjourney.programs.HealthProgramsCarouselViewModel
import life.league.healthjourney.programs.contract.model.ProgramsSettings
import life.league.healthjourney.programs.details.HealthProgramDetailsFragmentArgs
import life.league.healthjourney.programs.details.HealthProgramDetailsViewModel
import life.league.healthjourney.programs.group.HealthProgramsGroupFragmentArgs
import life.league.healthjourney.programs.group.HealthProgramsGroupViewModel
import life.league.healthjourney.programs.library.HealthProgramCategoryViewModel
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel
import life.league.healthjourney.programs.progress.HealthProgramsProgressViewModel
import life.league.rewards.RewardsServices

/**
 * None of these parameters are stored as fields. The initializer lambdas capture them, so they
 * stay alive as long as the factory does.
 */
internal class ProgramsPresentationModuleImpl(
    leagueCommonServices: LeagueCommonServices,
    programsSettings: ProgramsSettings,
    repositoryModule: ProgramsRepositoryModule,
    useCaseModule: ProgramsUseCaseModule,
    devicesService: DevicesService?,
    rewardsServices: RewardsServices?,
    challengesRepository: ChallengeRepository?
) : ProgramsPresentationModule {

    /**
     * The factory itself is assembled when this module is constructed. Each initializer body,
     * however, runs only when its view-model class is requested.
     */
    override val viewModelFactory = viewModelFactory {

            initializer {
                // createSavedStateHandle needs the request's CreationExtras to carry a saved-state
                // registry owner and a view-model store owner, and it throws if they are absent.
                val args = HealthProgramDetailsFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
                // The dismiss button shows only when both the navigation argument and the settings
                // flag are true. For example, an argument of true with the flag set to false
                // yields false.
                HealthProgramDetailsViewModel(
                    programId = args.programId,
                    showDismissSuggestionButton = args.showDismissSuggestionButton
                            && programsSettings.enableDismissSuggestionOptionInProgramDetailsScreen,
                    analyticsTracker = leagueCommonServices.analyticsTracker,
                    devicesService = devicesService,
                    getHealthProgramDetailsUseCase = useCaseModule.provideGetHealthProgramDetailsUseCase(),
                    addHealthProgramToJourneyUseCase = useCaseModule.provideAddHealthProgramToJourneyUseCase(),
                    checkDevicesPermissionUseCase = useCaseModule.provideCheckDevicesPermissionUseCase(),
                    observeDeviceConnectionUseCase = useCaseModule.provideObserveDeviceConnectionUseCase(),
                    checkDevicesAndReceivingDataUseCase = useCaseModule.provideCheckDevicesAndReceivingDataUseCase(),
                    getActiveOptInCampaignLimitInfoUseCase = useCaseModule.provideGetActiveOptInCampaignLimitInfoUseCase(),
                    getJourneyManagerFeatureFlagUseCase = useCaseModule.provideGetJourneyManagerFeatureFlagUseCase(),
                    dismissSuggestedProgramUseCase = useCaseModule.provideDismissSuggestedProgramUseCase(),
                    rewardsServices = rewardsServices
                )
            }
            initializer {
                // healthProgramsRepository is a lazy single instance in the repository module, so
                // this view model shares it with the others built here.
                HealthProgramCategoryViewModel(
                    healthProgramsRepository = repositoryModule.healthProgramsRepository
                )
            }
            initializer {
                // This view model and the carousel both ask for the challenges feature-flag use
                // case, and each call happens at creation time.
                HealthProgramsProgressViewModel(
                    healthProgramsRepository = repositoryModule
                        .healthProgramsRepository,
                    rewardsServices = rewardsServices,
                    getChallengesFeatureFlag = useCaseModule
                        .provideGetChallengesFeatureFlagUseCase(),
                    getJourneyManagerFeatureFlag = useCaseModule
                        .provideGetJourneyManagerFeatureFlagUseCase()
                )
            }
            initializer {
                val args = HealthProgramsGroupFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
                // A null type argument becomes an empty string through orEmpty, so the view model
                // always receives a non-null type.
                HealthProgramsGroupViewModel(
                    healthProgramsRepository = repositoryModule.healthProgramsRepository,
                    type = args.type.orEmpty()
                )
            }
            initializer {
                // A null challengesRepository is passed straight to the use case provider. The
                // landing tracker is constructed anew for each ViewModel created here.
                HealthProgramLibraryViewModel(
                    healthProgramsRepository = repositoryModule.healthProgramsRepository,
                    getJourneyManagerFeatureFlagUseCase = useCaseModule
                        .provideGetJourneyManagerFeatureFlagUseCase(),
                    isChallengesEnabledFromSdkUseCase = useCaseModule
                        .provideIsChallengesEnabledFromSdkUseCase(challengesRepository),
                    analyticsTracker = leagueCommonServices
                        .analyticsTracker,
                    experienceLandingAnalyticsTracker = ExperienceLandingAnalyticsTracker(
                        leagueCommonServices.analyticsTracker
                    ),
                )
            }

            initializer {
                // The trailing comma after the last argument is accepted by Kotlin and has no
                // effect.
                HealthProgramsCarouselViewModel(
                    healthProgramsRepository = repositoryModule.healthProgramsRepository,
                    getChallengesFeatureFlagUseCase = useCaseModule
                        .provideGetChallengesFeatureFlagUseCase(),
                )
            }
    }
}
