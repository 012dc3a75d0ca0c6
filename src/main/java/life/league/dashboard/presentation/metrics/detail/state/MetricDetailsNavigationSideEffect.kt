/*
 * Turns metric-detail view actions into navigation, ignoring the view state and every other
 * action. Program, all-data and more-options clicks build a dashboard deep-link URI and hand it to
 * the navigation router. Add-data uses a generated nav-graph direction, and back calls navigateUp.
 * Connect-device delegates to the devices navigator. Because the controller and devices navigator
 * are nullable, some branches silently do nothing when they are absent.
 */
package life.league.dashboard.presentation.metrics.detail.state

import android.net.Uri
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.core.util.Log
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.navigator.DashboardDeepLinker.DashboardPaths
import life.league.devicescontract.DevicesNavigator
import androidx.navigation.NavController

internal class MetricDetailsNavigationSideEffect(
    private val navigationRouter: NavigationRouter,
    private val navController: NavController?,
    private val devicesNavigator: DevicesNavigator?,
) : SideEffect<MetricDetailViewState, MetricDetailViewAction> {

    /**
     * The throwable defaults to null, and every entry carries this class's TAG, module and
     * ownership team from the companion object.
     */
    private fun logError(errorMessage: String, t: Throwable? = null) =
        Log.e(TAG, errorMessage, t, true, moduleName = module, ownershipTeam = ownershipTeam)

    private fun openUri(uri: Uri) {
        // A false result means the router did not handle the link; it is only logged, with no
        // fallback route.
        val result = navigationRouter.navigateToDeeplink(uri, navController)
        if (!result) {
            logError("Failed to navigate to: $uri")
        }
    }

    override suspend fun invoke(
        dispatcher: (viewAction: MetricDetailViewAction) -> Unit,
        state: MetricDetailViewState,
        action: MetricDetailViewAction
    ) {
        when (action) {
            is MetricDetailViewAction.ProgramClicked -> {
                // The program id is filled into the HealthProgramDetails path template, and the
                // resulting string is parsed into a Uri.
                val uri = Uri.parse(
                    DashboardPaths.HealthProgramDetails.construct(
                        action.program.programId
                    )
                )
                openUri(uri)
            }
            is MetricDetailViewAction.AddDataClicked -> {
                // With a null controller this does nothing and logs nothing, unlike the
                // connect-device branch.
                navController?.navigateSafely(
                    DashboardNavGraphDirections.actionNavigateToReportMetricFragment(
                        metricConfigId = action.metricConfigId,
                        metricInputConfig = action.addInputConfig
                    )
                )
            }
            is MetricDetailViewAction.ViewAllDataClicked -> {
                val uri = Uri.parse(
                    DashboardPaths.AllRecordedData.construct(
                        action.metricId
                    )
                )
                openUri(uri)
            }
            is MetricDetailViewAction.TopNavigationBackButtonClicked -> {
                // This is also a silent no-op when no controller was supplied.
                navController?.navigateUp()
            }
            is MetricDetailViewAction.TopNavigationMoreButtonClicked -> {
                // The metric id, name and hasMlsData flag all go into the MoreOptions path.
                val uri = Uri.parse(
                    DashboardPaths.MoreOptions.construct(
                        action.metricId,
                        action.metricName,
                        action.hasMlsData
                    )
                )
                openUri(uri)
            }
            is MetricDetailViewAction.ConnectDeviceClicked -> {
                // Checking the constructor val lets it smart-cast to non-null for the named
                // argument. A null devicesNavigator still skips navigation without logging.
                if (navController != null) {
                    // The single metric id is wrapped in a one-element list.
                    devicesNavigator?.navigateToConnectDeviceWithMetricId(
                        metricIds = listOf(action.metricId),
                        navController = navController
                    )
                } else {
                    logError("Could not handle click action: $action")
                }
            }
            else -> Unit
        }
    }

    companion object {
        private const val TAG = "MetricDetailNavigationSideEffects"
        private const val module = "Dashboard"
        private const val ownershipTeam = "About-me"
    }
}
