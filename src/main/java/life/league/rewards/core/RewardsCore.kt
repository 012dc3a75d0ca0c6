/*
 * Keeps one process-wide RewardsCoreComponent. It stays null until initialize is called, and each
 * later call replaces it.
 */
package life.league.rewards.core

import life.league.rewards.core.injection.RewardsCoreComponent

public object RewardsCore {

    internal var coreComponent: RewardsCoreComponent? = null

    public fun initialize(rewardsCoreComponent: RewardsCoreComponent) {
        coreComponent = rewardsCoreComponent
    }
}
