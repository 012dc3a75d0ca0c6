/*
 * Defines the rewards module's dependency container: settings, drawables, raw resources,
 * navigator, networking API, user repository, session utilities, context, analytics, three
 * feature-check use cases and a ViewModel factory. create builds the implementation from values
 * the caller supplies. The fetch-and-sync achievements object is not among those values. It must
 * be passed in later through setFetchAndSyncAchievementsInstance before anything asks for it. The
 * Composable getters are for code inside composition, and the provide methods are for ordinary
 * code.
 */
package life.league.rewards.core.injection

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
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

interface RewardsCoreComponent {
    //Composable items
    @Composable
    fun getRewardsDrawables(): InternalRewardsDrawables
    @Composable
    fun getRewardsRaws(): InternalRewardsRaws
    @Composable
    fun getRewardsSettings(): InternalRewardsSettings

    /**
     * Plain accessors that work outside composition; in the implementation each Composable getter
     * above wraps the matching one of these.
     */
    fun provideRewardsDrawables(): InternalRewardsDrawables
    fun provideRewardsRaws(): InternalRewardsRaws
    fun provideRewardsSettings(): InternalRewardsSettings

    fun provideAPI(): API
    fun provideNavigator(): InternalRewardsNavigator
    fun provideUserRepository(): UserRepository
    fun provideSessionUtils(): SessionUtils
    fun provideContext(): Context
    fun provideIsAchievementsEnabledUseCase(): IsAchievementsEnabledUseCase
    fun provideIsPointsEnabledUseCase(): IsRewardPointsEnabledUseCase
    fun provideIsEventsUpdatesEnabledUseCase(): IsEventsUpdatesEnabledUseCase
    fun provideAnalyticsTracker(): AnalyticsTracker
    /**
     * Valid only after setFetchAndSyncAchievementsInstance has run; before that the
     * implementation's notNull delegate throws IllegalStateException.
     */
    fun provideFetchAndSyncAchievements(): RewardsFetchAndSyncAchievementsContract

    fun setFetchAndSyncAchievementsInstance(instance: RewardsFetchAndSyncAchievementsContract)

    val viewModelFactory: ViewModelProvider.Factory

    companion object {

        /**
         * Passes each argument by name to the implementation; no parameter exists for the
         * fetch-and-sync instance, so it stays unset here.
         */
        fun create(rewardsSettings: InternalRewardsSettings, rewardsDrawables: InternalRewardsDrawables, rewardsRaws: InternalRewardsRaws, rewardsNavigator: InternalRewardsNavigator, analyticsTracker: AnalyticsTracker, userRepository: UserRepository, sessionUtils: SessionUtils, context: Context, api: API): RewardsCoreComponent {
            return RewardsCoreComponentImpl(
                rewardsSettings = rewardsSettings,
                rewardsDrawables = rewardsDrawables,
                rewardsRaws = rewardsRaws,
                rewardsNavigator = rewardsNavigator,
                userRepository = userRepository,
                analyticsTracker = analyticsTracker,
                sessionUtils = sessionUtils,
                context = context,
                api = api
            )
        }
    }
}
