/*
 * Declares the set of dependencies the About Me feature reads, plus a factory that builds it.
 * Callers give create() the shared platform services, optional rewards pieces, a deeplink,
 * settings, extensions, drawables and a dashboard coordinator. create() forwards each argument by
 * name into AboutMeComponentImpl and returns it typed as this interface, so consumers only see the
 * properties listed here. Analytics and the feature-flag repository are exposed as Lazy wrappers,
 * while the use cases are exposed as ready-built objects.
 */
package life.league.aboutme.injection

import androidx.lifecycle.ViewModelProvider
import life.league.aboutme.configuration.AboutMeExtensions
import life.league.aboutme.configuration.AboutMeSettings
import life.league.aboutme.domain.usecases.FetchDashboardFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchDisableDevicesMenuOptionFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchInsightsImprovementFeatureFlagUseCase
import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase
import life.league.aboutme.model.AboutMeDrawables
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.dashboard.contract.DashboardCoordinator
import life.league.homepage.contract.CareHomeTab
import life.league.rewards.RewardsNavigator
import life.league.rewards.RewardsServices
import life.league.rewards.RewardsViews

internal interface AboutMeComponent {
    val settings : AboutMeSettings
    val viewModelFactory: ViewModelProvider.Factory
    /**
     * The three rewards members may be null; create() passes them through unchanged, so every
     * reader must handle their absence.
     */
    val rewardsServices: RewardsServices?
    val rewardsViews: RewardsViews?
    val rewardsNavigator: RewardsNavigator?
    val rightMenuDeeplink: String?
    val analytics: Lazy<AnalyticsTracker>
    /**
     * The Lazy type means holding this property does not resolve the repository; reading value
     * does.
     */
    val featureFlagRepository: Lazy<FeatureFlagsRepository>
    val fetchDashboardFeatureFlagUseCase: FetchDashboardFeatureFlagUseCase
    val getValueAxisTicksUseCase: GetValueAxisTicksUseCase
    val fetchDisableDevicesMenuOptionFeatureFlagUseCase: FetchDisableDevicesMenuOptionFeatureFlagUseCase
    val fetchInsightsImprovementFeatureFlagUseCase: FetchInsightsImprovementFeatureFlagUseCase
    val drawables : AboutMeDrawables
    val dashboardCoordinator: DashboardCoordinator

    /**
     * Builds the only implementation shown, AboutMeComponentImpl.
     */
    companion object {
        /**
         * additionalTabs and extensions are taken here but have no matching property; the
         * implementation uses them only while building its internal use cases and side effects.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            additionalTabs: List<CareHomeTab>,
            rewardsServices: RewardsServices?,
            rewardsViews: RewardsViews?,
            rewardsNavigator: RewardsNavigator?,
            rightMenuDeeplink: String?,
            settings: AboutMeSettings,
            extensions: AboutMeExtensions,
            drawables: AboutMeDrawables,
            dashboardCoordinator: DashboardCoordinator
        ): AboutMeComponent = AboutMeComponentImpl(
            leagueCommonServices = leagueCommonServices,
            additionalTabs = additionalTabs,
            rewardsServices = rewardsServices,
            rewardsViews = rewardsViews,
            rewardsNavigator = rewardsNavigator,
            rightMenuDeeplink = rightMenuDeeplink,
            settings = settings,
            extensions = extensions,
            drawables = drawables,
            dashboardCoordinator = dashboardCoordinator,
        )
    }
}
