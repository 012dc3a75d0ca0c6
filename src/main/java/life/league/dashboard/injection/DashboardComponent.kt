/*
 * Defines the dashboard feature's dependency graph: shared drawables and settings, the layered
 * data, domain and presentation modules, analytics and routing, plus factories for coordinators,
 * navigators, the deep linker and the masonry widget. Callers get an instance only through create,
 * which passes the common services, devices adapter, drawables and settings into
 * DashboardComponentImpl.
 */
package life.league.dashboard.injection

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.dashboard.contract.DashboardCoordinator
import life.league.dashboard.contract.DashboardNavigator
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.widget.DashboardMasonryWidget
import life.league.devicescontract.DevicesAdapter
import life.league.devicescontract.DevicesCoordinator

interface DashboardComponent {
    val drawables: DashboardDrawables
    val settings: DashboardSettings
    val dataModule: DashboardDataModule
    val domainModule: DashboardDomainModule
    val presentationModule: DashboardPresentationModule
    /**
     * Callers reach the tracker through value, which lets the implementation put off reading it
     * until first use.
     */
    val analytics: Lazy<AnalyticsTracker>
    val navigationRouter: NavigationRouter
    fun provideDashboardCoordinator(): DashboardCoordinator
    fun provideDevicesAdapter(): DevicesAdapter
    /**
     * Nullable because a devices adapter need not supply a coordinator.
     */
    fun provideDevicesCoordinator(): DevicesCoordinator?
    fun provideDashboardNavigator(): DashboardNavigator
    fun provideDashboardDeepLinker(): DashboardDeepLinker
    fun provideDashboardMasonryWidget(): DashboardMasonryWidget

    companion object {
        /**
         * Every call builds a separate DashboardComponentImpl, and each one registers the Masonry
         * renderers again at construction.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            devicesAdapter: DevicesAdapter,
            dashboardDrawables: DashboardDrawables,
            dashboardSettings: DashboardSettings
        ): DashboardComponent =
            DashboardComponentImpl(
                leagueCommonServices = leagueCommonServices,
                devicesAdapter = devicesAdapter,
                dashboardDrawables = dashboardDrawables,
                dashboardSettings = dashboardSettings
            )
    }
}
