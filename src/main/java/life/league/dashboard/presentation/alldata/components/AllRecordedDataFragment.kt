/*
 * Shows the all-recorded-data screen by returning a Compose view from onCreateView, building its
 * content from the navigation arguments and passing one identifier to AllRecordedDataView.
 */
package life.league.dashboard.presentation.alldata.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.genesis.core.theme.extension.setGenesisContent

class AllRecordedDataFragment : Fragment() {

    /**
     * navArgs reads the fragment's arguments Bundle through AllRecordedDataFragmentArgs.fromBundle
     * on first access, so a missing metric_id arrives as an empty string.
     */
    private val args: AllRecordedDataFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val metricId = args.metricId
                // Without a metric id the data type's value identifies what to show
                AllRecordedDataView(metricId.ifBlank { args.dataType.value })
            }
        }
    }
}
