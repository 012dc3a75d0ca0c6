/*
 * Forwards redeem-rewards navigation to the core component's navigator, doing nothing when either
 * is absent.
 */
package life.league.rewards.internal

import androidx.navigation.NavController
import life.league.rewards.RewardsNavigator
import life.league.rewards.core.injection.coreComponent

fun RewardsNavigator.navigateToRedeemRewards(navController: NavController) {
    coreComponent?.provideNavigator()?.navigateToRedeemRewards(navController)
}
