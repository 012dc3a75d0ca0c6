/*
 * Shows the all-insights screen in Compose and wires user actions to the view model and to
 * navigation. Each time the view is created, the fragment logs a screen view and renders the view
 * model's insight state inside the app theme. Back, more-options and insight-card taps become
 * navigation actions. Insight taps also log an analytics event that carries the card's data type.
 */
package life.league.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.dashboard.analytics.allInsightsMetricCardClicked
import life.league.dashboard.analytics.viewAllInsightsScreen
import life.league.dashboard.presentation.insights.component.AllInsightsViewModel
import life.league.dashboard.presentation.insights.component.AllInsightsViewScreen
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.genesis.core.theme.GenesisTheme

class DashboardMainFragment : Fragment() {
    /**
     * Built through the dashboard component's factory and scoped to this fragment, so Dashboard
     * must be initialized before it is first read.
     */
    private val viewModel: AllInsightsViewModel by dashboardViewModels()
    /**
     * Delegated to the component's analytics property, so it also depends on Dashboard having been
     * initialized.
     */
    private val analyticsTracker: AnalyticsTracker by dashboardComponent.analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so returning to this fragment from the back stack logs the
        // screen view again.
        analyticsTracker.viewAllInsightsScreen()
        return ComposeView(requireContext()).apply {
            setContent {
                GenesisTheme {
                    val state = viewModel.allInsightsState
                    AllInsightsViewScreen(
                        dataInsightsState = state,
                        loadAllInsights = {
                            viewModel.loadAllActiveInsights()
                        },
                        onNavigateUp = {
                            findNavControllerSafely()?.popBackStack()
                        },
                        onMoreOptionsClick = {
                            findNavControllerSafely()?.navigateSafely(
                                DashboardMainFragmentDirections.actionDashboardMainFragmentToMoreOptionsFragment(),
                            )
                        },
                        onInsightClick = { insightUiModel ->
                            navigateToAboutDataTypeView(insightUiModel)
                        },
                    )
                }
            }
        }
    }

    private fun navigateToAboutDataTypeView(insightUiModel: DataInsightUIModel){
        val devicesDataType = insightUiModel.devicesDataType
        // Logged before navigating, so the click is recorded even when no nav controller is found.
        analyticsTracker.allInsightsMetricCardClicked(
            insightUiModel.devicesDataType
        )
        // The insight's devicesDataType is passed on as the dataType argument.
        findNavControllerSafely()?.navigateSafely(
            DashboardMainFragmentDirections.actionDashboardMainFragmentToAboutDataTypeFragment(
                dataType = devicesDataType,
            ),
        )
    }
}
