/*
 * Builds the dashboard component from the common services, devices adapter, drawables and
 * settings. Construction registers the Masonry renderers. The data, domain and presentation
 * modules are built lazily and chained, so the first read of presentationModule builds
 * domainModule and then dataModule. The provide methods and dashboardComposable create fresh
 * objects on every call and share only the injected dependencies.
 */
package life.league.dashboard.injection

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.dashboard.contract.DashboardComposable
import life.league.dashboard.contract.DashboardCoordinator
import life.league.dashboard.contract.DashboardNavigator
import life.league.dashboard.dashboardcontract.DashboardNavigatorImpl
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.masonry2.allrecordeddata.AllRecordedDataListRenderer
import life.league.dashboard.masonry2.components.metricdetailrow.MetricDetailRowRenderer
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.insights.component.YourInsightsView
import life.league.dashboard.presentation.widget.DashboardMasonryWidget
import life.league.devicescontract.DevicesAdapter
import life.league.devicescontract.DevicesCoordinator
import life.league.masonry.engine.MasonryEngine

internal class DashboardComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val devicesAdapter: DevicesAdapter,
    dashboardDrawables: DashboardDrawables,
    dashboardSettings: DashboardSettings
) : DashboardComponent {

    override val drawables: DashboardDrawables = dashboardDrawables
    override val settings: DashboardSettings = dashboardSettings

    /**
     * Renderers need to be registered to work properly
     */
    init {
        // Runs once per instance at construction, before any module is built.
        val rendererMap = MasonryEngine.rendererMap()
        MetricDetailRowRenderer.register(rendererMap)
        AllRecordedDataListRenderer.register(rendererMap)
    }

    override val dataModule: DashboardDataModule by lazy {
        DashboardDataModuleImpl(
            leagueCommonServices = leagueCommonServices
        )
    }
    /**
     * The first access also builds dataModule through its lazy getter, and the result is cached
     * for later reads.
     */
    override val domainModule: DashboardDomainModule by lazy {
        DashboardDomainModuleImpl(
            dataModule = dataModule,
            leagueCommonServices = leagueCommonServices,
            dashboardDrawables = drawables,
            dashboardSettings = settings
        )
    }
    /**
     * Resolving this builds domainModule, and through it dataModule, so a single access can create
     * all three modules.
     */
    override val presentationModule: DashboardPresentationModule by lazy {
        DashboardPresentationModuleImpl(
            domainModule = domainModule,
            devicesAdapter = devicesAdapter,
            leagueCommonServices = leagueCommonServices,
            dashboardDrawables = drawables,
            dashboardSettings = settings
        )
    }

    override val analytics: Lazy<AnalyticsTracker> = lazy {
        leagueCommonServices.analyticsTracker
    }

    /**
     * Read through on every access rather than stored, so it returns whatever the common services
     * hold at that moment.
     */
    override val navigationRouter: NavigationRouter
        get() = leagueCommonServices.navigationRouter

    /**
     * A getter, so each read makes a new DashboardComposable; the lambda reorders its arguments
     * into YourInsightsView's order of navController, modifier, identifier.
     */
    private val dashboardComposable: DashboardComposable get() = DashboardComposable(
        yourInsightsComponentView = { modifier, identifier, navController ->
            YourInsightsView(navController, modifier, identifier)
        }
    )

    /**
     * Each call builds a new coordinator with its own navigator and deep linker, wired the same
     * way as provideDashboardNavigator.
     */
    override fun provideDashboardCoordinator(): DashboardCoordinator =
        DashboardCoordinator(
            dashboardComposable = dashboardComposable,
            dashboardNavigator = DashboardNavigatorImpl(provideDashboardDeepLinker(), devicesAdapter.devicesNavigator)
        )

    override fun provideDevicesAdapter(): DevicesAdapter = devicesAdapter

    /**
     * Passes the adapter's coordinator through unchanged, null included.
     */
    override fun provideDevicesCoordinator(): DevicesCoordinator? = devicesAdapter.devicesCoordinator

    override fun provideDashboardNavigator(): DashboardNavigator =
        DashboardNavigatorImpl(dashboardDeepLinker = provideDashboardDeepLinker(), devicesNavigator = devicesAdapter.devicesNavigator)

    override fun provideDashboardDeepLinker(): DashboardDeepLinker = DashboardDeepLinker()

    /**
     * Reading domainModule here builds the domain and data modules if they don't exist yet; the
     * tracker comes straight from the common services, not through analytics.
     */
    override fun provideDashboardMasonryWidget(): DashboardMasonryWidget {
        return DashboardMasonryWidget(
            domainModule.provideGetHorizontalAxisTicksUseCase(),
            leagueCommonServices.analyticsTracker
        )
    }
}
