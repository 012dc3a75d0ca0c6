package life.league.rewards

import life.league.rewards.core.navigation.InternalRewardsNavigator
import s8.v_2

class RewardsNavigator(
    private val internalNavigator: InternalRewardsNavigator,
) {
    /**
     * Delegates to the internal navigator, using the nav controller the caller supplies.
     */
    fun navigateToViewAllAchievements(navController: v_2) {
        internalNavigator.navigateToViewAllAchievements(navController)
    }
}
