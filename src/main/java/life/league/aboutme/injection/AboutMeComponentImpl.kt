/*
 * Builds the About Me dependency graph from LeagueCommonServices and the arguments forwarded by
 * AboutMeComponent.create, mostly when the object is constructed. Property initializers run top to
 * bottom: the feature-flag, user and points use cases are created first and then handed to one
 * AboutMeHomeSideEffects instance. That instance is shared by every AboutMeHomeViewModel produced
 * by viewModelFactory. Most dependencies are built once per component; only the disable-devices
 * use case is rebuilt on every read.
 */
package life.league.aboutme.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.aboutme.configuration.AboutMeExtensions
import life.league.aboutme.configuration.AboutMeSettings
import life.league.aboutme.domain.usecases.FetchAboutMeUserUseCase
import life.league.aboutme.domain.usecases.FetchDashboardFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchDisableDevicesMenuOptionFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchInsightsImprovementFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchUserPointsUseCase
import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.AboutMeHomeFragmentArgs
import life.league.aboutme.presentation.home.AboutMeHomePageTab
import life.league.aboutme.presentation.home.AboutMeHomeSideEffects
import life.league.aboutme.presentation.home.AboutMeHomeViewModel
import life.league.aboutme.presentation.home.AboutMeImprovedHomePageTab
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.util.StringProvider
import life.league.dashboard.contract.DashboardCoordinator
import life.league.homepage.contract.CareHomeTab
import life.league.rewards.RewardsNavigator
import life.league.rewards.RewardsServices
import life.league.rewards.RewardsViews

internal class AboutMeComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    additionalTabs : List<CareHomeTab>,
    override val rewardsServices: RewardsServices?,
    override val rewardsViews: RewardsViews?,
    override val rewardsNavigator: RewardsNavigator?,
    override val rightMenuDeeplink: String?,
    override val settings: AboutMeSettings,
    extensions : AboutMeExtensions,
    override val drawables: AboutMeDrawables,
    override val dashboardCoordinator: DashboardCoordinator
) : AboutMeComponent {

    /**
     * Although this is declared with lazy, the tracker is resolved during construction because
     * aboutMeHomeSideEffects below reads analytics.value twice.
     */
    override val analytics : Lazy<AnalyticsTracker> = lazy { leagueCommonServices.analyticsTracker }

    /**
     * Only reached through the interface; the insights and disable-devices use cases read
     * leagueCommonServices.featureFlagsRepository directly rather than through this wrapper.
     */
    override val featureFlagRepository : Lazy<FeatureFlagsRepository> = lazy { leagueCommonServices.featureFlagsRepository }

    override val fetchDashboardFeatureFlagUseCase: FetchDashboardFeatureFlagUseCase =
        FetchDashboardFeatureFlagUseCase(leagueCommonServices.userRepository)

    override val fetchInsightsImprovementFeatureFlagUseCase: FetchInsightsImprovementFeatureFlagUseCase =
        FetchInsightsImprovementFeatureFlagUseCase(leagueCommonServices.featureFlagsRepository, leagueCommonServices.userRepository)

    /**
     * Not part of AboutMeComponent. The extensions parameter is not stored; it is read only here
     * and in the points use case to supply their data sources.
     */
    val fetchAboutMeUserUseCase = FetchAboutMeUserUseCase(leagueCommonServices.userRepository, extensions.aboutMeUserData)

    val fetchUserPointsUseCase = FetchUserPointsUseCase(extensions.aboutMePointsData)

    override val getValueAxisTicksUseCase: GetValueAxisTicksUseCase = GetValueAxisTicksUseCase()

    /**
     * Must stay below the use cases it receives, because Kotlin runs initializers in declaration
     * order and moving it above them would pass still-null references. The two page tabs each get
     * their own StringProvider over the same application resources.
     */
    private val aboutMeHomeSideEffects = AboutMeHomeSideEffects(
        fetchDashboardFeatureFlagUseCase = fetchDashboardFeatureFlagUseCase,
        fetchInsightsImprovementFeatureFlagUseCase = fetchInsightsImprovementFeatureFlagUseCase,
        fetchAboutMeUserUseCase = fetchAboutMeUserUseCase,
        fetchUserPointsUseCase = fetchUserPointsUseCase,
        additionalTabs = additionalTabs,
        aboutMeImprovedHomePageTab = AboutMeImprovedHomePageTab(StringProvider(leagueCommonServices.applicationContext.resources)),
        aboutMeHomePageTab = AboutMeHomePageTab(StringProvider(leagueCommonServices.applicationContext.resources), analytics.value),
        navigationRouter = leagueCommonServices.navigationRouter,
        analyticsTracker = analytics.value,
        rewardsServices = rewardsServices,
        rewardsNavigator = rewardsNavigator,
        contentApiEnvironmentProvider = leagueCommonServices.environmentUtils,
    )

    /**
     * The factory is created once, but the initializer lambda runs each time a provider asks for
     * an AboutMeHomeViewModel. Every model built this way shares the single aboutMeHomeSideEffects
     * instance.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        addInitializer(AboutMeHomeViewModel::class) {
            // Reads the navigation argument view from the requesting owner's saved state.
            // createSavedStateHandle needs the creation extras that a saved-state owner such as a
            // fragment supplies, so a provider created without them fails here.
            val view = AboutMeHomeFragmentArgs.fromSavedStateHandle(createSavedStateHandle()).view
            AboutMeHomeViewModel(view, aboutMeHomeSideEffects = aboutMeHomeSideEffects)
        }
    }
    /**
     * A custom getter rather than a stored value, so each read constructs a fresh use case, unlike
     * the other use cases in this class.
     */
    override val fetchDisableDevicesMenuOptionFeatureFlagUseCase: FetchDisableDevicesMenuOptionFeatureFlagUseCase
        get() = FetchDisableDevicesMenuOptionFeatureFlagUseCase(leagueCommonServices.featureFlagsRepository)
}
