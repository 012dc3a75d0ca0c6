/*
 * Declares the factory contract through which the programs feature gets its use cases, so callers
 * depend only on these methods and not on how each use case is wired. All but one method take no
 * arguments. The challenges-enabled check instead receives its repository from the caller.
 */
package life.league.healthjourney.programs.di.modules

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

internal interface ProgramsUseCaseModule {
    fun provideGetHealthProgramDetailsUseCase(): GetHealthProgramDetailsUseCase
    fun provideAddHealthProgramToJourneyUseCase(): AddHealthProgramToJourneyUseCase
    fun provideDismissSuggestedProgramUseCase(): DismissSuggestedProgramUseCase
    fun provideObserveDeviceConnectionUseCase(): ObserveDeviceConnectionUseCase
    fun provideGetActiveOptInCampaignLimitInfoUseCase(): GetActiveOptInCampaignLimitInfoUseCase
    fun provideCheckDevicesPermissionUseCase(): CheckDevicesPermissionUseCase
    fun provideCheckDevicesAndReceivingDataUseCase(): CheckDevicesAndReceivingDataUseCase
    /**
     * The repository is nullable and comes from the caller, not the module, so a caller with no
     * challenge repository can still obtain this use case by passing null.
     */
    fun provideIsChallengesEnabledFromSdkUseCase(
        challengeRepository: ChallengeRepository?,
    ): IsChallengesEnabledFromSdkUseCase

    fun provideGetChallengesFeatureFlagUseCase(): GetChallengesFeatureFlagUseCase

    fun provideGetJourneyManagerFeatureFlagUseCase(): GetJourneyManagerFeatureFlagUseCase
}
