/*
 * Hosts the About screen in a ComposeView themed through setGenesisContent, and handles the
 * screen's back action by navigating up.
 */
package life.league.albertahealth.features.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

internal  class AboutFragment : Hilt_AboutFragment() {

    private fun onBackClick() {
        // When findNavControllerSafely returns null, the back click does nothing instead of
        // throwing.
        findNavControllerSafely()?.navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                AboutScreen(
                    onBackClick = ::onBackClick
                )
            }
        }
    }
}
