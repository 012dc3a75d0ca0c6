/*
 * Creates each declared use case lazily from the common services. All four receive the same
 * feature flags repository, and two of them also receive the user repository. Within one instance
 * each use case is built once, on its first read, and then reused by every view model that asks
 * for it.
 */
package life.league.healthjourney.activities.legacy.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.activities.activityToolbox.domain.usecase.GetActivityToolboxMockDataUseCase
import life.league.healthjourney.activities.legacy.domain.usecase.GetActivityCompletionVerificationUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase

/**
 * One instance is meant to be shared by the presentation module so that the lazily built use cases
 * are reused.
 */
class ActivityLegacyUseCaseModuleImpl(
  private val leagueCommonServices: LeagueCommonServices
) : ActivityLegacyUseCaseModule {
  override val provideGetChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase by lazy {
    GetChallengesFeatureFlagUseCase(
      featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
      userRepository = leagueCommonServices.userRepository
    )
  }

  /**
   * Built from the same two dependencies as the challenges flag use case, but created and held
   * separately.
   */
  override val provideGetJourneyManagerFeatureFlagUseCase: GetJourneyManagerFeatureFlagUseCase by lazy {
    GetJourneyManagerFeatureFlagUseCase(
      featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
      userRepository = leagueCommonServices.userRepository
    )
  }

  /**
   * Needs only the feature flags repository, with no user repository.
   */
  override val provideGetActivityToolboxMockDataUseCase: GetActivityToolboxMockDataUseCase by lazy {
    GetActivityToolboxMockDataUseCase(
      featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )
  }

  /**
   * Passed into the item view model by the presentation module, so it is first created when that
   * view model is first built.
   */
  override val provideGetActivityCompletionVerificationUseCase: GetActivityCompletionVerificationUseCase by lazy {
    GetActivityCompletionVerificationUseCase(
      featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )
  }

}
