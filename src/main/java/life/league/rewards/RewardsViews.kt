/*
 * Exposes rewards UI entry points to host screens by handing the achievement views off to
 * RewardsAchievementsViews and by building the points-pill info icon. Except for
 * AllAchievementsView, the methods return composable lambdas rather than composing directly, so
 * callers decide where to render them.
 */
package life.league.rewards

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.achievements.RewardsAchievementsViews
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.ui.pointspillinfo.PointsPillInfoIcon

class RewardsViews(
    private val achievementsViews: RewardsAchievementsViews,
    private val internalRewardsNavigator: InternalRewardsNavigator
) {

    @Composable
    fun AllAchievementsView(tracker: AnalyticsTracker? = null) {
        achievementsViews.AllAchievementsView(tracker)
    }

    /**
     * A caller-supplied onClick replaces the default entirely. The default opens the points info
     * dialog through the internal navigator, and it does nothing when navController is null.
     */
    fun pointsPillInfoIcon(navController: NavController?, onClick: (() -> Unit)? = null): @Composable () -> Unit = {
        PointsPillInfoIcon(
            onClick = onClick ?: {
                navController?.let {
                    internalRewardsNavigator.showPointsInfoDialog(navController = it)
                }
                Unit
            }
        )
    }

    fun milestoneTracker(isAchievementsEnabled: Boolean): @Composable () -> Unit {
        return achievementsViews.milestoneTrackerView(isAchievementsEnabled)
    }

    /**
     * The returned lambda receives the NavController when it is rendered, not when it is built, so
     * one lambda can be reused across hosts.
     */
    fun recentlyEarnedAchievements(isAchievementsEnabled: Boolean): @Composable (NavController?) -> Unit {
        return achievementsViews.recentlyEarnedAchievementsView(isAchievementsEnabled)
    }

}
