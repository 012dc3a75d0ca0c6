/*
 * Shows the metric reporting screen as a Compose view built from this fragment's navigation
 * arguments, and routes the screen's three callbacks back into the fragment. A date chosen on the
 * screen is written to an activity-scoped MetricReportingResultViewModel. Back navigation goes
 * through the fragment's nav controller, and keyboard hiding goes through the hosting activity.
 * The view model and its factory are looked up lazily, the first time the view model is used.
 */
package life.league.dashboard.presentation.report

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import java.util.Date
import life.league.core.extension.findNavControllerSafely
import life.league.dashboard.dashboardComponent
import life.league.dashboard.presentation.shared.MetricReportingResultViewModel
import life.league.genesis.commons.extension.hideKeyboard
import life.league.genesis.core.theme.extension.setGenesisContent

class ReportMetricFragment : Fragment() {
    private val args: ReportMetricFragmentArgs by navArgs()

    // Shared with the hosting activity so the reported date outlives this screen
    private val reportedMetricViewModel: MetricReportingResultViewModel by activityViewModels {
        // The factory is only consulted when the activity's view model store does not already hold
        // this view model; otherwise the existing instance is returned.
        this.getReportedMetricViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, so this view can only be built
        // while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The ComposeView itself is passed in so the keyboard callback can reach the
                // activity through the view's context.
                renderContent(this@ReportMetricFragment, this@apply)
            }
        }
    }

    @Composable
    private fun renderContent(fragment: ReportMetricFragment, view: View) {
        val metricConfigId = fragment.args.metricConfigId
        val inputConfig = fragment.args.metricInputConfig
        // With no effectiveDateTime argument, the screen opens on the current moment rather than
        // on a null date.
        val effectiveDateTime = fragment.args.effectiveDateTime ?: Date()
        ReportMetricView(
            metricConfigId = metricConfigId,
            metricInputConfig = inputConfig,
            effectiveDateTime = effectiveDateTime,
            setReportedDate = { fragment.reportDateSelected(this@ReportMetricFragment, it) },
            navigateBack = { fragment.navigateBackFrom(this@ReportMetricFragment) },
            hideKeyboard = { this@ReportMetricFragment.hideKeyboardFor(view) },
        )
    }

    private fun reportDateSelected(fragment: ReportMetricFragment, date: Date?) {
        // Null is forwarded unchanged, so the shared view model can also receive an absent date.
        fragment.reportedMetricViewModel.setReportedDate(date)
    }

    private fun navigateBackFrom(fragment: ReportMetricFragment) {
        // When no nav controller is found, the safe call skips navigateUp and the callback does
        // nothing.
        fragment.findNavControllerSafely()?.navigateUp()
    }

    /**
     * The view's context must be the Activity itself for this cast to succeed.
     */
    private fun hideKeyboardFor(view: View) {
        (view.context as Activity).hideKeyboard()
    }

    private fun getReportedMetricViewModelFactory(): ViewModelProvider.Factory {
        return dashboardComponent.presentationModule.viewModelFactory
    }
}
