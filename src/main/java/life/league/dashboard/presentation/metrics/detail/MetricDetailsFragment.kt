/*
 * Fragment that shows a metric's details screen in Compose, taking the metric id from its
 * navigation arguments. It shares an activity-scoped reporting result view model with the screen
 * and calls consumeReportedDate on it when the fragment is created. Deeplinks from the screen are
 * parsed into a Uri and routed through the navigation router with this fragment's nav controller.
 */
package life.league.dashboard.presentation.metrics.detail

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.dashboard.dashboardComponent
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreen
import life.league.dashboard.presentation.shared.MetricReportingResultViewModel
import life.league.genesis.core.theme.extension.setGenesisContent

internal class MetricDetailsFragment : Fragment() {
    private val args: MetricDetailsFragmentArgs by navArgs()
    /**
     * Read from the dashboard component on each access rather than cached.
     */
    private val navigationRouter: NavigationRouter
        get() = dashboardComponent.navigationRouter


    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance.
     */
    private val reportedMetricViewModel: MetricReportingResultViewModel by activityViewModels {
        dashboardComponent.presentationModule.viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment creation, before onCreateView hands the view model to the
        // screen.
        reportedMetricViewModel.consumeReportedDate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                MetricDetailsScreen(
                    metricId = args.metricId,
                    handleDeeplink = { deeplink ->
                        navigationRouter.navigateToDeeplink(Uri.parse(deeplink), findNavControllerSafely())
                    },
                    reportedMetricViewModel = reportedMetricViewModel
                )
            }
        }
    }

}
