/*
 * Routes dashboard navigation requests to screens and reports through a Boolean whether navigation
 * happened. Most routes build a URL from DashboardPaths and hand it to the shared
 * navigateToDeepLink helper, which needs the NavController's context to be an Activity. The
 * apps-and-devices route goes to the optional DevicesNavigator instead. A failed deep link is
 * logged, and false is returned.
 */
package life.league.dashboard.dashboardcontract

import android.app.Activity
import androidx.navigation.NavController
import life.league.core.extension.navigateToDeeplink
import life.league.dashboard.DashboardLogger
import life.league.dashboard.contract.DashboardNavigator
import life.league.dashboard.dashboardComponent
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.navigator.DashboardDeepLinker.DashboardPaths
import life.league.devicescontract.DevicesNavigator
import life.league.devicescontract.model.DevicesDataType

open class DashboardNavigatorImpl(
    private val dashboardDeepLinker: DashboardDeepLinker,
    private val devicesNavigator: DevicesNavigator?
) : DashboardNavigator {

    /**
     * Secondary constructor that takes the deep linker from dashboardComponent, so callers only
     * need to pass the devices navigator.
     */
    constructor(
        devicesNavigator: DevicesNavigator?
    ) : this(dashboardComponent.provideDashboardDeepLinker(), devicesNavigator)

    companion object {
        private const val TAG = "DashboardNavigatorImpl"
    }

    private fun navigateToDeepLink(navController: NavController, url: String): Boolean {
        // If the context is not an Activity, the safe cast gives null and didNavigate becomes
        // false without any navigation attempt.
        val didNavigate = (navController.context as? Activity)?.let {
            it.navigateToDeeplink(url, false, false, navController = navController)
        } ?: false

        // Both failure causes reach this log: a context that is not an Activity, and a URL that
        // navigateToDeeplink reports it could not handle.
        if (!didNavigate) {
            DashboardLogger.e(TAG, "dashboardNavigator could not handle url: $url")
        }

        return didNavigate
    }

    override fun navigateToAppsAndDevices(navController: NavController): Boolean {
        // When no DevicesNavigator was supplied, this returns false and logs nothing, unlike the
        // deep-link routes.
        return devicesNavigator?.navigateToConnectDevice(emptyList(), navController) ?: false
    }

    override fun navigateToUnitSettings(navController: NavController): Boolean {
        return navigateToDeepLink(
            navController = navController,
            url = DashboardPaths.UnitsSettings.construct()
        )
    }

    /**
     * dataType goes through DevicesDataType.valueOf, so it must be a name that lookup accepts
     * before any URL is built.
     */
    override fun navigateToMetrics(navController: NavController, dataType: String): Boolean {
        return navigateToDeepLink(
            navController = navController,
            url = DashboardPaths.DashboardAboutData.construct(DevicesDataType.valueOf(dataType))
        )
    }

    override fun navigateToDashboard(navController: NavController): Boolean {
        return navigateToDeepLink(
            navController = navController,
            url = DashboardPaths.DashboardInsights.construct()
        )
    }

}
