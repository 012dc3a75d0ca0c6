/*
 * Shows the data sources screen in Compose. It reads the navigation arguments, observes the view
 * model's health source state, and passes both to DataSourcesScreen. The title is the URL-decoded
 * metric name, or the data type's display name when that name is blank. The view model's
 * loadHealthSources is passed down as the screen's retry action.
 */
package life.league.dashboard.presentation.datasources.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.dashboard.dashboardViewModels
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.genesis.core.theme.extension.setGenesisContent
import androidx.compose.ui.res.stringResource

class DataSourcesFragment : Fragment() {

    private val args: DataSourcesFragmentArgs by navArgs()
    private val viewModel: HealthSourcesViewModel by dashboardViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // remember keyed on viewModel keeps the same state flow across recompositions, and
            // collectAsState recomposes whenever that flow emits a new value.
            val healthSourcesState by remember(viewModel) {
                viewModel.healthSourcesState
            }.collectAsState()

            // Fall back to the data type's display name when no metric name was passed
            val metricName = Uri.decode(args.metricName) ?: ""
            val title = if (metricName.isBlank()) {
                stringResource(args.dataType.getDeviceDataTypeDisplayName())
            } else {
                metricName
            }

            // The safe call on findNavControllerSafely makes navigate-up do nothing when no nav
            // controller is found.
            DataSourcesScreen(
                state = healthSourcesState,
                dataType = title,
                loadDataSources = { viewModel.loadHealthSources() },
                onNavigateUp = { findNavControllerSafely()?.navigateUp() },
            )
        }
    }
}
