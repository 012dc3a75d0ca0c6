package life.league.healthjourney.experience.presentation.landing.view

import life.league.aboutme.contract.navigator.AboutMeNavigator
import life.league.rewards.RewardsNavigator

/**
 * Holds the navigators used by the journey experience landing view.
 */
public class JourneyExperienceLandingViewNavigator(
  val aboutMeNavigator: AboutMeNavigator = AboutMeNavigator(),
  val rewardsNavigator: RewardsNavigator? = null,
)
