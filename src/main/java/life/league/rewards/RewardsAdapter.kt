/*
 * A bundle that Rewards.initialize returns to the host app, grouping the feature's views,
 * navigator, services, achievements-points data and user-accounts data.
 */
package life.league.rewards

import life.league.rewards.data.RewardsAchievementsPointsData
import life.league.rewards.data.RewardsUserAccountsData

class RewardsAdapter(
    val rewardsViews: RewardsViews,
    val rewardsNavigator: RewardsNavigator,
    val rewardsServices: RewardsServices,
    val rewardsAchievementsPointsData: RewardsAchievementsPointsData,
    val rewardsUserAccountsData: RewardsUserAccountsData,
)
