/*
 * A plain implementation of RewardsComponent that just keeps the router passed to create.
 */
package life.league.rewards

import life.league.core.navigation.NavigationRouter

internal class RewardsComponentImpl constructor(
    override val navigationRouter: NavigationRouter,
) : RewardsComponent
