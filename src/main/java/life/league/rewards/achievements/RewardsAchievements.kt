/*
 * Sets up the achievements feature. It builds the feature's dependency component from the core
 * component, runs fetch-and-sync setup, registers activity lifecycle callbacks, and returns an
 * adapter that bundles the views and the points data. initialize must run before anything reads
 * achievementsComponent, because the notNull delegate throws until a value is assigned.
 */
package life.league.rewards.achievements

import android.app.Application
import android.content.Context
import kotlin.properties.Delegates
import life.league.rewards.achievements.data.external.internal.AchievementsPointsDataImpl
import life.league.rewards.achievements.injection.RewardsAchievementsComponent
import life.league.rewards.core.injection.RewardsCoreComponent

object RewardsAchievements {

    internal var achievementsComponent: RewardsAchievementsComponent by Delegates.notNull()
        private set

    fun initialize(rewardsCoreComponent: RewardsCoreComponent): RewardsAchievementsAdapter {

        achievementsComponent = RewardsAchievementsComponent.create(rewardsCoreComponent)

        achievementsComponent.setFetchAndSyncAchievementsInstance()

        // Lifecycle callbacks are registered only when the provided context is an Application. Any
        // other context skips registration without an error.
        val context: Context = rewardsCoreComponent.provideContext()

        (context as? Application)?.registerActivityLifecycleCallbacks(
            achievementsComponent.provideAchievementsLifecycleCallback()
        )

        return RewardsAchievementsAdapter(
            views = RewardsAchievementsViews(achievementsComponent),
            achievementsPointsData = AchievementsPointsDataImpl(achievementsComponent.provideRedeemRewardsRepository()),
        )
    }
}
