/*
 * Hosts the Compose history screen inside a fragment. It builds a ComposeView, themes it with
 * setGenesisContent and gives HistoryView the nav controller, the top-bar flag from the navigation
 * arguments and a back action.
 */
package life.league.healthjourney.history.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.history.presentation.view.HistoryView

class HistoryFragment : Fragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access.
     */
    private val args: HistoryFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // findNavControllerSafely can return null, which is why onBack uses a safe call
                // and may do nothing.
                HistoryView(
                    navController = findNavControllerSafely(),
                    showTopAppBar = args.showTopAppBar,
                    onBack = { findNavControllerSafely()?.navigateUp() },
                )
            }
        }
    }
}
