/*
 * Optional hooks for initialize; a null navigator makes it use health-activities navigation.
 */
package life.league.healthjourney.challenges

import life.league.healthjourney.challenges.navigation.ChallengesNavigator

data class ChallengesExtensions(
    val navigator: ChallengesNavigator? = null,
)
