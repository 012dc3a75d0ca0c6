/*
 * Returns the values given to its constructor unchanged from the provide methods. The exceptions
 * are three feature-check use cases, which it builds lazily around the user repository. The
 * fetch-and-sync achievements object is its only mutable state.
 * setFetchAndSyncAchievementsInstance writes it and provideFetchAndSyncAchievements reads it, so
 * the setter must run first. The Composable getters wrap the matching provide calls in remember,
 * so each call site in a composition keeps one result across recompositions.
 */
package life.league.rewards.core.injection

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlin.properties.Delegates
import life.league.core.analytics.AnalyticsTracker
import life.league.core.repository.UserRepository
import life.league.core.util.SessionUtils
import life.league.networking.socket.API
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.core.InternalRewardsSettings
import life.league.rewards.core.contracts.RewardsFetchAndSyncAchievementsContract
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.core.usecase.IsAchievementsEnabledUseCase
import life.league.rewards.core.usecase.IsEventsUpdatesEnabledUseCase
import life.league.rewards.core.usecase.IsRewardPointsEnabledUseCase

/**
 * Constructor values are stored once and never reassigned, so every provide call for them returns
 * the same object.
 */
class RewardsCoreComponentImpl(
    private val rewardsSettings: InternalRewardsSettings,
    private val rewardsDrawables: InternalRewardsDrawables,
    private val rewardsRaws: InternalRewardsRaws,
    private val rewardsNavigator: InternalRewardsNavigator,
    private val analyticsTracker: AnalyticsTracker,
    private val userRepository: UserRepository,
    private val sessionUtils: SessionUtils,
    private val context: Context,
    private val api: API
) : RewardsCoreComponent {

    /**
     * Has no value until setFetchAndSyncAchievementsInstance runs; Delegates.notNull decides
     * what reads and writes do before and after that.
     */
    private var fetchAndSyncAchievements: RewardsFetchAndSyncAchievementsContract by Delegates.notNull()

    override val viewModelFactory: ViewModelProvider.Factory =
        viewModelFactory {  }

    //UseCases - START
    private val isAchievementsEnabledUseCase by lazy {
        // Each use case is built on its first provide call and reused after that; all three share
        // the one userRepository given to the constructor.
        IsAchievementsEnabledUseCase(userRepository)
    }
    private val isPointsEnabledUseCase by lazy {
        IsRewardPointsEnabledUseCase(userRepository)
    }
    private val isEventsUpdatesEnabledUseCase by lazy {
        IsEventsUpdatesEnabledUseCase(userRepository)
    }
    //UseCases - END


    @Composable
    override fun getRewardsDrawables(): InternalRewardsDrawables {
        // remember keeps the first result for this call site across recompositions. Because
        // provideRewardsDrawables always returns the same stored value, this only skips repeated
        // calls.
        return remember {
            provideRewardsDrawables()
        }
    }

    @Composable
    override fun getRewardsRaws(): InternalRewardsRaws {
        return remember {
            provideRewardsRaws()
        }
    }

    @Composable
    override fun getRewardsSettings(): InternalRewardsSettings {
        return remember {
            provideRewardsSettings()
        }
    }

    override fun provideAPI(): API {
        return api
    }

    override fun provideAnalyticsTracker(): AnalyticsTracker {
        return analyticsTracker
    }

    override fun provideContext(): Context {
        return context
    }

    override fun provideFetchAndSyncAchievements(): RewardsFetchAndSyncAchievementsContract {
        // A read before the setter has run throws IllegalStateException from the notNull delegate
        // instead of returning null.
        return fetchAndSyncAchievements
    }

    override fun provideIsAchievementsEnabledUseCase(): IsAchievementsEnabledUseCase {
        return isAchievementsEnabledUseCase
    }

    override fun provideIsEventsUpdatesEnabledUseCase(): IsEventsUpdatesEnabledUseCase {
        return isEventsUpdatesEnabledUseCase
    }

    override fun provideIsPointsEnabledUseCase(): IsRewardPointsEnabledUseCase {
        return isPointsEnabledUseCase
    }

    override fun provideNavigator(): InternalRewardsNavigator {
        return rewardsNavigator
    }

    override fun provideRewardsDrawables(): InternalRewardsDrawables {
        return rewardsDrawables
    }

    override fun provideRewardsRaws(): InternalRewardsRaws {
        return rewardsRaws
    }

    override fun provideRewardsSettings(): InternalRewardsSettings {
        return rewardsSettings
    }

    override fun provideSessionUtils(): SessionUtils {
        return sessionUtils
    }

    override fun provideUserRepository(): UserRepository {
        return userRepository
    }

    override fun setFetchAndSyncAchievementsInstance(instance: RewardsFetchAndSyncAchievementsContract) {
        // Each call replaces the stored instance. Later provide calls return the new one, while
        // callers that already hold the old object keep using it.
        fetchAndSyncAchievements = instance
    }
}
