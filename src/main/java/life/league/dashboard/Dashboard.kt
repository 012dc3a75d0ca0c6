/*
 * Sets up the dashboard feature once at app start. It optionally initializes Labs, builds the
 * dependency component, registers the dashboard's custom Masonry widgets under a module key, and
 * adds the dashboard feature flags to the shared repository. The component is kept in this
 * process-wide object, and other dashboard code reads it from there, so initialize must run before
 * any such access.
 */
package life.league.dashboard

import life.league.core.commonservices.LeagueCommonServices
import life.league.dashboard.contract.DashboardCoordinator
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.featureflags.DashboardFeatureFlags
import life.league.dashboard.injection.DashboardComponent
import life.league.dashboard.labs.Labs
import life.league.dashboard.labs.contract.LabsSettings
import life.league.dashboard.presentation.widget.DashboardMasonryCustomWidgets
import life.league.devicescontract.DevicesAdapter
import life.league.masonry.contract.configuration.CustomWidgetFeatureModule
import life.league.masonry.contract.configuration.MasonryCustomWidgetProvider
import kotlin.properties.Delegates

object Dashboard {

    const val DASHBOARD_MODULE_KEY = "dashboard"

    /**
     * Delegates.notNull throws IllegalStateException if read before initialize assigns it, and
     * only this object can assign it.
     */
    internal var component: DashboardComponent by Delegates.notNull()
        private set

    /**
     * Reads component, so it only works after initialize has assigned it.
     */
    private fun createCustomWidgetProvider(): MasonryCustomWidgetProvider {
        return DashboardMasonryCustomWidgets(component.provideDashboardMasonryWidget())
    }

    fun initialize(
        commonServices: LeagueCommonServices,
        devicesAdapter: DevicesAdapter = DevicesAdapter(),
        drawables: DashboardDrawables = DashboardDrawables(),
        dashboardSettings: DashboardSettings = DashboardSettings(),
        labsSettings: LabsSettings? = null,
    ): DashboardCoordinator {
        // Labs is set up only when settings are passed; with the default null it is skipped
        // entirely.
        if (labsSettings != null) {
            Labs.initialize(
                leagueCommonServices = commonServices,
                labsSettings = labsSettings,
            )
        }
        // Must come before the widget registration below, which reads component through
        // createCustomWidgetProvider; each call replaces the previous component.
        component = DashboardComponent.create(
            leagueCommonServices = commonServices,
            devicesAdapter = devicesAdapter,
            dashboardDrawables = drawables,
            dashboardSettings = dashboardSettings,
        )

        commonServices.masonryRegistry.registerCustomWidgetModule(
            CustomWidgetFeatureModule(
                moduleKey = DASHBOARD_MODULE_KEY,
                customWidgetProvider = createCustomWidgetProvider()
            )
        )

        commonServices.featureFlagsRepository.addFeatureFlagContainers(DashboardFeatureFlags)

        return component.provideDashboardCoordinator()
    }
}
