/*
 * An internal holder of the navigation router; create wraps the router in RewardsComponentImpl,
 * which Rewards.initialize stores.
 */
package life.league.rewards

import life.league.core.navigation.NavigationRouter

internal interface RewardsComponent {
    val navigationRouter: NavigationRouter

    companion object {
        fun create(navigationRouter: NavigationRouter): RewardsComponent {
            return RewardsComponentImpl(navigationRouter)
        }
    }
}
