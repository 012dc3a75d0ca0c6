/*
 * Declares the use cases available to the legacy activity view models, mostly feature flag checks
 * plus a toolbox mock data source.
 */
package life.league.healthjourney.activities.legacy.di.modules

import life.league.healthjourney.activities.activityToolbox.domain.usecase.GetActivityToolboxMockDataUseCase
import life.league.healthjourney.activities.legacy.domain.usecase.GetActivityCompletionVerificationUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase

interface ActivityLegacyUseCaseModule {
  val provideGetJourneyManagerFeatureFlagUseCase: GetJourneyManagerFeatureFlagUseCase
  val provideGetActivityCompletionVerificationUseCase: GetActivityCompletionVerificationUseCase
  val provideGetActivityToolboxMockDataUseCase: GetActivityToolboxMockDataUseCase
  val provideGetChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase
}
