/*
 * Supplies the achievements composables: the full list, the milestone tracker and the recently
 * earned list. The latter two are gated by a flag when the lambda is built, and they return an
 * empty composable when it is off, so callers can render the result without checking. The
 * component passed in supplies the analytics tracker for the recently earned list.
 */
package life.league.rewards.achievements

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.achievements.injection.RewardsAchievementsComponent
import life.league.rewards.achievements.presentation.milestonetracker.MilestoneTracker
import life.league.rewards.achievements.presentation.recentlyearned.RecentlyEarnedAchievements
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContent
import life.league.rewards.analytics.trackAboutMeAchievementsTabLoaded

class RewardsAchievementsViews(private val rewardsAchievementsComponent: RewardsAchievementsComponent) {

    @Composable
    fun AllAchievementsView(tracker: AnalyticsTracker?) {
        // The NavController is looked up from the hosting View, so this must be composed inside a
        // navigation-hosted view hierarchy. The load callback records the tab event only when a
        // tracker is given.
        ViewAllAchievementsContent(
            Navigation.findNavController(LocalView.current),
            tracker,
            { tracker?.trackAboutMeAchievementsTabLoaded() },
        )
    }

    fun milestoneTrackerView(isAchievementsEnabled: Boolean): @Composable () -> Unit {
        return if (isAchievementsEnabled) {
            @Composable {
                MilestoneTracker()
            }
        } else {
            @Composable {}
        }
    }

    fun recentlyEarnedAchievementsView(isAchievementsEnabled: Boolean): @Composable (NavController?) -> Unit {
        return if (isAchievementsEnabled) {
            @Composable { navController ->
                RecentlyEarnedAchievements(
                    rewardsAchievementsComponent.provideAnalyticsTracker(),
                    navController = navController
                )
            }
        } else {
            // Ignores the NavController argument but keeps the same lambda type as the enabled
            // branch.
            @Composable { _ -> }
        }
    }
}
