package life.league.healthjourney.challenges.navigation

import androidx.navigation.NavController

/**
 * A fun interface, so a lambda given a NavController can supply navigation to journey activities.
 */
fun interface ChallengesNavigator {
    fun navigateToJourneyActivities(navController: NavController)
}
