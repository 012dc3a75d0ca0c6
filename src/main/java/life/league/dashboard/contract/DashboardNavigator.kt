package life.league.dashboard.contract

import androidx.navigation.NavController

/**
 * Every method takes the caller's NavController instead of holding one, so one navigator can serve
 * any navigation host.
 */
interface DashboardNavigator {
    /**
     * Navigates to the Dashboard screen using the provided [NavController].
     *
     * @param navController the NavController to handle the navigation.
     */
    fun navigateToDashboard(navController: NavController): Boolean
    /**
     * Navigates to the Apps and Devices screen using the provided [NavController].
     *
     * @param navController the NavController to handle the navigation.
     */
    fun navigateToAppsAndDevices(navController: NavController):Boolean

    /**
     * Navigates to the Unit Settings screen using the provided [NavController].
     *
     * @param navController the NavController to handle the navigation.
     */
    fun navigateToUnitSettings(navController: NavController):Boolean
    /**
     * Navigates to the Metrics screen using the provided [NavController] and data type.
     *
     * @param navController the NavController to handle the navigation.
     * @param dataType the data type for which to show metrics.
     */
    fun navigateToMetrics(navController: NavController, dataType: String):Boolean
}
