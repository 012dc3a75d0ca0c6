/*
 * Declares the achievements module's dependency graph on top of the core rewards component, and
 * create builds it by wrapping an existing core component.
 */
package life.league.rewards.achievements.injection

import androidx.lifecycle.ViewModelProvider
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.presentation.AchievementsLifecycleCallback
import life.league.rewards.core.injection.RewardsCoreComponent

interface RewardsAchievementsComponent : RewardsCoreComponent {
    override val viewModelFactory: ViewModelProvider.Factory

    /**
     * This is a setup step with no return value. The implementation builds an
     * ActivityCompletionViewModel and hands it to the core component.
     */
    fun setFetchAndSyncAchievementsInstance()
    fun provideAchievementsLifecycleCallback(): AchievementsLifecycleCallback
    fun provideRedeemRewardsRepository(): RedeemRewardsRepository

    companion object {

        /**
         * Creates an instance of [RewardsAchievementsComponent] by composing from [RewardsCoreComponent].
         * This avoid duplicating the implementation of [RewardsCoreComponent] in this module.
         */
        fun create(rewardsCoreComponent: RewardsCoreComponent): RewardsAchievementsComponent {
            return RewardsAchievementsComponentImpl(
                rewardsCoreComponent
            )
        }
    }
}
