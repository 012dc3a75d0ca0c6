/*
 * A public wrapper that forwards to the internal rewards navigator to open the all-achievements
 * screen on the caller's NavController.
 */
package life.league.rewards

import life.league.rewards.core.navigation.InternalRewardsNavigator
import androidx.navigation.NavController

class RewardsNavigator(
    private val internalNavigator: InternalRewardsNavigator,
) {
    fun navigateToViewAllAchievements(navController: NavController) {
        internalNavigator.navigateToViewAllAchievements(navController)
    }
}
