/*
 * Moves the user away from the all recorded data screen in response to program, edit and add
 * actions. Program clicks become a health program details deeplink sent through the navigation
 * router. Edit and add both go to the report metric destination through the held NavController.
 * Failures are logged under a fixed tag instead of being thrown, and all other actions are
 * ignored.
 */
package life.league.dashboard.presentation.alldata.components.state

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.dashboard.DashboardLogger
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.alldata.components.AllRecordedDataFragmentDirections

/**
 * Side effects specifically for navigation in the AllRecordedData screen.
 */
class AllRecordedDataNavigationSideEffects(
    private val navigationRouter: NavigationRouter,
    private val navController: NavController?
) : SideEffect<AllRecordedDataState, AllRecordedDataActions> {

    companion object {
        private const val TAG = "AllRecordedDataNavigationSideEffects"
    }

    private fun logError(errorMessage: String, e: Throwable? = null) {
        DashboardLogger.e(TAG, errorMessage, e)
    }

    private fun navigateToDestination(navController: NavController?, directions: NavDirections) {
        // With a null navController the safe call yields null, and null == false is false, so
        // navigation is skipped without logging. Only an explicit false from navigateSafely is
        // logged, together with the action id.
        if (navController?.navigateSafely(directions) == false) {
            logError("Failed to navigate: ${directions.actionId}")
        }
    }

    private fun openUri(uri: Uri) {
        // The router can receive a null navController here because the field is nullable. A false
        // result is logged with the full URI.
        if (navigationRouter.navigateToDeeplink(uri, navController).not()) {
            logError("Failed to navigate to: $uri")
        }
    }

    override suspend fun invoke(
        dispatcher: (AllRecordedDataActions) -> Unit,
        state: AllRecordedDataState,
        action: AllRecordedDataActions
    ) {
        when (action) {
            is AllRecordedDataActions.ProgramClicked -> {
                // The program id is inserted into the health program details path, and the
                // resulting string is parsed into a Uri before routing.
                openUri(Uri.parse(DashboardDeepLinker.DashboardPaths.HealthProgramDetails.construct(action.program.programId)))
            }
            is AllRecordedDataActions.EditData -> {
                navigateToDestination(
                    navController,
                    AllRecordedDataFragmentDirections.actionAllRecordedDataFragmentToReportMetricFragment(
                        metricConfigId = action.metricConfigId,
                        metricInputConfig = action.editInputConfig,
                        effectiveDateTime = action.effectiveDateTime
                    )
                )
            }
            is AllRecordedDataActions.AddDataClicked -> {
                // Goes to the same destination as EditData, but passes the add input config and no
                // effectiveDateTime.
                navigateToDestination(
                    navController,
                    AllRecordedDataFragmentDirections.actionAllRecordedDataFragmentToReportMetricFragment(
                        metricConfigId = action.metricConfigId,
                        metricInputConfig = action.addInputConfig
                    )
                )
            }
            else -> { /* No navigation needed for other actions */
            }
        }
    }
}
