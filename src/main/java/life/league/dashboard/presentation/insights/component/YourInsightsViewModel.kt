/*
 * Holds the state of the insights list and sends the user on from insight-related actions. The
 * screen calls loadAllActiveInsights, which collects the insights use-case flow and publishes each
 * result through a read-only StateFlow as Loading, Loaded or Failed. The navigate methods record
 * analytics and then hand off to a deep link, the dashboard navigator or the devices navigator,
 * using the NavController the screen passes in.
 */
package life.league.dashboard.presentation.insights.component

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.navigateToDeeplink
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.analytics.yourInsightsMetricCardClicked
import life.league.dashboard.analytics.trackViewAllMetricsButtonClick
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.usecase.GetAllActiveInsightsUseCase
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.insights.mapper.toInsightUI
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.devicescontract.DevicesAdapter
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The dispatcher defaults to IO, and tests can inject their own. The drawables set is passed to
 * the UI mapper so each insight model gets its images.
 */
public class YourInsightsViewModel(
    private val getAllActiveInsightsUseCase: GetAllActiveInsightsUseCase,
    private val devicesAdapter: DevicesAdapter,
    private val analyticsTracker: AnalyticsTracker,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val drawables: DashboardDrawables,
) : ViewModel() {

    /**
     * The state starts as Loading, so the screen shows a loading state until the first result
     * arrives.
     */
    private val mutableAllActiveInsights = MutableStateFlow<State<List<DataInsightUIModel>>>(Loading())
    internal val allActiveInsights: StateFlow<State<List<DataInsightUIModel>>> = mutableAllActiveInsights

    public fun loadAllActiveInsights() {
        viewModelScope.launch(coroutineDispatcher) {
            // The state is reset to Loading before collecting, so a retry after a failure shows
            // loading again instead of the old error.
            mutableAllActiveInsights.value = Loading()
            // Each emission replaces the whole state. For example, a Success with three insights
            // becomes Loaded with three UI models in the same order, and a Failure becomes Failed
            // carrying its throwable. The coroutine runs until the flow completes or
            // viewModelScope is cancelled.
            getAllActiveInsightsUseCase().collect { result ->
                mutableAllActiveInsights.value = when (result) {
                    is Failure -> Failed("Error fetching Insights", result.throwable)
                    is Success -> Loaded(result.response.map { insight -> insight.toInsightUI(drawables) })
                }
            }
        }
    }

    public fun navigateToAboutData(
        navController: NavController,
        insight: DataInsightUIModel,
    ) {
        val devicesHealthDataType = insight.devicesDataType
        analyticsTracker.yourInsightsMetricCardClicked(devicesHealthDataType)
        // If the controller's context is not an Activity, the safe cast gives null and no
        // navigation happens, but the analytics event has already been sent.
        val activity = navController.context as? Activity
        activity?.navigateToDeeplink(
            DashboardDeepLinker.DashboardPaths.DashboardAboutData.construct(devicesHealthDataType),
            false,
            false,
            navController = navController,
        )
    }

    public fun navigateToDashboard(
        navController: NavController,
    ) {
        analyticsTracker.trackViewAllMetricsButtonClick()
        // The click is always tracked, but navigation happens only when the coordinator has a
        // dashboard navigator. A null navigator makes this a silent no-op.
        dashboardComponent.provideDashboardCoordinator()
            .dashboardNavigator
            ?.navigateToDashboard(navController)
    }

    public fun navigateToDevices(
        navController: NavController,
    ) {
        // An empty list is passed to the connect-device flow. Unlike the other navigate methods,
        // no analytics event is sent, and a null devices navigator does nothing.
        devicesAdapter.devicesNavigator?.navigateToConnectDevice(emptyList(), navController)
    }
}
