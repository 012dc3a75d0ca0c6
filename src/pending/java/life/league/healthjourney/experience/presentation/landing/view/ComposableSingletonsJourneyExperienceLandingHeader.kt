/*
 * Holds four fixed composable lambdas that render JourneyExperienceLandingHeader and
 * ViewHealthDashboardWithPoints with constant arguments. The two header lambdas pass identical
 * arguments except for the isCareExperienceEnabled lambda, and the two dashboard lambdas differ
 * only in their third argument. Each pair therefore varies a single input while everything else
 * stays the same.
 */
package life.league.healthjourney.experience.presentation.landing.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.contract.model.ExperienceSettings
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel

internal object ComposableSingletonsJourneyExperienceLandingHeaderKt {
  /**
   * Same call as the enabled variant below, except that the care-experience flag lambda returns
   * false.
   */
  internal val headerWithCareExperienceDisabled: @Composable () -> Unit = {
    JourneyExperienceLandingHeader(
      "Journey",
      3,
      JourneyExperienceLandingViewModel.HeaderContent.Nothing,
      ExperienceSettings(isCareExperienceEnabled = { false }),
      ExperienceDrawables(),
      null,
      null,
      {},
    )
  }

  internal val headerWithCareExperienceEnabled: @Composable () -> Unit = {
    JourneyExperienceLandingHeader(
      "Journey",
      3,
      JourneyExperienceLandingViewModel.HeaderContent.Nothing,
      ExperienceSettings(isCareExperienceEnabled = { true }),
      ExperienceDrawables(),
      null,
      null,
      {},
    )
  }

  /**
   * Passes 100 as the third argument, where the variant below passes null; every other argument
   * matches.
   */
  internal val dashboardWithProgressOverride: @Composable () -> Unit = {
    ViewHealthDashboardWithPoints(
      {},
      ExperienceDrawables(),
      100,
      false,
      null,
      null,
    )
  }

  internal val dashboardWithoutProgressOverride: @Composable () -> Unit = {
    ViewHealthDashboardWithPoints(
      {},
      ExperienceDrawables(),
      null,
      false,
      null,
      null,
    )
  }
}
