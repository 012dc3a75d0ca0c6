/*
 * Implements the achievements dependency graph by forwarding every core member to the wrapped core
 * component and building this module's objects from it. API wrappers and use cases are created
 * anew on each call. The three repositories are lazy and shared, so all use cases reach the same
 * repository instance. The view-model factory maps five view-model classes to initializers that
 * pull their use cases through these providers. ActivityCompletionViewModel is instead built
 * directly and pushed into the core component.
 */
package life.league.rewards.achievements.injection

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.localdatasource.SessionPreferencesDataSource
import life.league.rewards.achievements.data.api.AchievementsAPI
import life.league.rewards.achievements.data.api.RedeemRewardsAPI
import life.league.rewards.achievements.data.repository.AchievementsPointsRepository
import life.league.rewards.achievements.data.repository.AchievementsRepository
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.domain.usecase.AchievementUseCase
import life.league.rewards.achievements.domain.usecase.GetPCHFeatureFlagUseCase
import life.league.rewards.achievements.domain.usecase.MilestoneTrackerUseCase
import life.league.rewards.achievements.domain.usecase.RecentAchievementUseCase
import life.league.rewards.achievements.domain.usecase.RedeemRewardsUseCase
import life.league.rewards.achievements.presentation.AchievementsLifecycleCallback
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionViewModel
import life.league.rewards.achievements.presentation.milestonetracker.MilestoneTrackerViewModel
import life.league.rewards.achievements.presentation.points.PointsViewModel
import life.league.rewards.achievements.presentation.recentlyearned.RecentAchievementsViewModel
import life.league.rewards.achievements.presentation.redeem.RedeemRewardViewModel
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsViewModel
import life.league.rewards.core.injection.RewardsCoreComponent

@SuppressLint("VisibleForTests")
internal class RewardsAchievementsComponentImpl(
    rewardsCoreComponent: RewardsCoreComponent
) : RewardsAchievementsComponent, RewardsCoreComponent by rewardsCoreComponent {

    /**
     * Overrides the core factory. The builder only stores the lambdas, so none of them runs during
     * construction. They run when a view model is requested, after the lazy repository delegates
     * declared below are set up. Calling a provider eagerly here would read those delegates before
     * they are initialized.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        // Each initializer is keyed by its view-model class. Requesting a class with no
        // initializer here makes the factory throw.
        initializer {
            ViewAllAchievementsViewModel(
                achievementUseCase = provideAchievementUseCase(),
            )
        }
        initializer {
            MilestoneTrackerViewModel(provideMilestoneTrackerUseCase())
        }

        initializer {
            RecentAchievementsViewModel(provideRecentAchievementUseCase())
        }

        initializer {
            RedeemRewardViewModel(
                redeemRewardsUseCase = provideRedeemRewardsUseCase()
            )
        }

        initializer {
            PointsViewModel(
                getPCHFeatureFlag = provideGetPCHFeatureFlagUseCase()
            )
        }
    }

    // Repository provide
    private val achievementsRepository: AchievementsRepository by lazy {
        // Built once on first access and shared by the milestone, achievement and
        // recent-achievement use cases.
        AchievementsRepository(provideAchievementsAPI())
    }

    private val redeemRewardsRepository: RedeemRewardsRepository by lazy {
        // The public provideRedeemRewardsRepository returns this same instance, and
        // RedeemRewardsUseCase uses it too.
        RedeemRewardsRepository(provideRedeemRewardsAPI())
    }

    private val achievementsPointsRepository: AchievementsPointsRepository by lazy {
        // provideSessionUtils is called twice, once for the preferences data source and once for
        // the repository.
        AchievementsPointsRepository(
            SessionPreferencesDataSource(
                provideContext(),
                "life.league.rewards",
                sessionUtils = provideSessionUtils()
            ), sessionUtils = provideSessionUtils()

        )
    }

    // API provide
    private fun provideAchievementsAPI(): AchievementsAPI = AchievementsAPI(provideAPI())

    /**
     * Each call wraps provideAPI in a new RedeemRewardsAPI. Only the lazy repository calls it, so
     * in practice it runs once, as does provideAchievementsAPI.
     */
    private fun provideRedeemRewardsAPI(): RedeemRewardsAPI = RedeemRewardsAPI(provideAPI())

    // Define the providers from outside

    override fun provideAchievementsLifecycleCallback(): AchievementsLifecycleCallback {
        // Creates a new callback on every call, around whatever the core component's
        // provideFetchAndSyncAchievements returns at that moment.
        return AchievementsLifecycleCallback(provideFetchAndSyncAchievements())
    }


    // Define the providers with the instance call methods
    override fun setFetchAndSyncAchievementsInstance() {
        // Calls the core component's one-argument overload, not this method itself. It passes a
        // new ActivityCompletionViewModel built outside the factory, so no ViewModelStoreOwner
        // holds it.
        setFetchAndSyncAchievementsInstance(
            ActivityCompletionViewModel(
                provideAchievementUseCase(),
                provideAchievementsPointsRepository(),
                provideIsAchievementsEnabledUseCase(),
                provideIsEventsUpdatesEnabledUseCase()
            )
        )
    }

    // Use cases provide
    private fun provideGetPCHFeatureFlagUseCase(): GetPCHFeatureFlagUseCase =
        GetPCHFeatureFlagUseCase(provideRewardsSettings())

    private fun provideMilestoneTrackerUseCase(): MilestoneTrackerUseCase =
        MilestoneTrackerUseCase(provideAchievementsRepository())

    /**
     * Use cases are not cached: each provider call returns a new use case over the shared
     * repository.
     */
    private fun provideAchievementUseCase(): AchievementUseCase =
        AchievementUseCase(provideAchievementsRepository())

    private fun provideRedeemRewardsUseCase(): RedeemRewardsUseCase =
        RedeemRewardsUseCase(provideRedeemRewardsRepository())

    private fun provideRecentAchievementUseCase(): RecentAchievementUseCase =
        RecentAchievementUseCase(provideAchievementsRepository())

    // Repository final provide
    private fun provideAchievementsRepository(): AchievementsRepository = achievementsRepository
    override fun provideRedeemRewardsRepository(): RedeemRewardsRepository = redeemRewardsRepository
    private fun provideAchievementsPointsRepository(): AchievementsPointsRepository =
        achievementsPointsRepository
}
