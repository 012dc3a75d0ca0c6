/*
 * Builds the programs use cases on demand, taking program data from the repository module and flag
 * and user data from the common services. Each provide method constructs a new instance on every
 * call with no caching, so two calls give two distinct objects. The program use cases all read the
 * same repository property. The device checks take no dependencies. The two flag lookups share the
 * same pair of common-service repositories.
 */
package life.league.healthjourney.programs.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.healthjourney.programs.details.usecase.AddHealthProgramToJourneyUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesAndReceivingDataUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesPermissionUseCase
import life.league.healthjourney.programs.details.usecase.DismissSuggestedProgramUseCase
import life.league.healthjourney.programs.details.usecase.GetActiveOptInCampaignLimitInfoUseCase
import life.league.healthjourney.programs.details.usecase.GetHealthProgramDetailsUseCase
import life.league.healthjourney.programs.details.usecase.ObserveDeviceConnectionUseCase
import life.league.healthjourney.programs.usecase.IsChallengesEnabledFromSdkUseCase

/**
 * Both dependencies are held for the life of this module and read at each provide call, so the
 * repository module's property is read when a use case is requested, not when this module is
 * built.
 */
internal class ProgramsUseCaseModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val programsRepositoryModule: ProgramsRepositoryModule,
) : ProgramsUseCaseModule {
    override fun provideGetHealthProgramDetailsUseCase(): GetHealthProgramDetailsUseCase =
        GetHealthProgramDetailsUseCase(
            healthProgramsRepository = programsRepositoryModule.healthProgramsRepository,
        )

    override fun provideAddHealthProgramToJourneyUseCase(): AddHealthProgramToJourneyUseCase =
        AddHealthProgramToJourneyUseCase(
            healthProgramsRepository = programsRepositoryModule.healthProgramsRepository,
        )

    override fun provideDismissSuggestedProgramUseCase(): DismissSuggestedProgramUseCase =
        DismissSuggestedProgramUseCase(
            healthProgramsRepository = programsRepositoryModule.healthProgramsRepository,
        )

    /**
     * The device-related use cases get no constructor arguments, so this module supplies nothing
     * they need.
     */
    override fun provideObserveDeviceConnectionUseCase(): ObserveDeviceConnectionUseCase =
        ObserveDeviceConnectionUseCase()

    override fun provideGetActiveOptInCampaignLimitInfoUseCase():
        GetActiveOptInCampaignLimitInfoUseCase =
            GetActiveOptInCampaignLimitInfoUseCase(
                healthProgramsRepository = programsRepositoryModule.healthProgramsRepository,
            )

    override fun provideCheckDevicesPermissionUseCase(): CheckDevicesPermissionUseCase =
        CheckDevicesPermissionUseCase()

    override fun provideCheckDevicesAndReceivingDataUseCase():
        CheckDevicesAndReceivingDataUseCase =
            CheckDevicesAndReceivingDataUseCase()

    /**
     * The nullable repository is forwarded unchanged, so a null passed here reaches the use case
     * as null.
     */
    override fun provideIsChallengesEnabledFromSdkUseCase(challengeRepository: ChallengeRepository?):
        IsChallengesEnabledFromSdkUseCase =
            IsChallengesEnabledFromSdkUseCase(
                challengeRepository = challengeRepository,
            )

    /**
     * This and the journey-manager flag use case are built from the same two common-service
     * repositories. They differ only in the type constructed.
     */
    override fun provideGetChallengesFeatureFlagUseCase(): GetChallengesFeatureFlagUseCase =
        GetChallengesFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository
        )

    override fun provideGetJourneyManagerFeatureFlagUseCase(): GetJourneyManagerFeatureFlagUseCase =
        GetJourneyManagerFeatureFlagUseCase(
            featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
            userRepository = leagueCommonServices.userRepository
        )
}
