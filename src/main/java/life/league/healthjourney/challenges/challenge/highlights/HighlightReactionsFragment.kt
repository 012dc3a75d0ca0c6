/*
 * Hosts the highlight reactions screen in a fragment. onCreateView returns a ComposeView with the
 * Genesis theme applied, and its content renders HighlightReactionsScreen with this fragment's
 * view model and its navigation controller.
 */
package life.league.healthjourney.challenges.challenge.highlights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class HighlightReactionsFragment : Fragment() {
    /**
     * Supplied by the challenges view-model delegate; the same instance is handed to the screen
     * each time onCreateView builds a new ComposeView.
     */
    private val viewModel: HighlightReactionsViewModel by challengesViewModel<HighlightReactionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The qualified this makes findNavControllerSafely run on the fragment, not on the
                // ComposeView that is the receiver of apply.
                HighlightReactionsScreen(viewModel, this@HighlightReactionsFragment.findNavControllerSafely())
            }
        }
    }
}
