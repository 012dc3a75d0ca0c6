/*
 * Hosts ErrorScreen in a fragment by returning a ComposeView whose content is set through
 * setGenesisContent. Back clicks look up the fragment's navigation controller and navigate up when
 * one is found; when the lookup returns null the click has no effect.
 */
package life.league.featureflag.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

class ErrorScreenFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            ErrorScreen(
                onBackClick = ::onBackClick
            )
        }
    }

    private fun onBackClick() {
        findNavControllerSafely()?.navigateUp()
    }
}
