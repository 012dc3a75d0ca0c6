/*
 * Hosts the backend feature flag screen in a fragment by returning a ComposeView whose content is
 * BackendUserFeatureFlagsScreen, set through setGenesisContent.
 */
package life.league.core.internal.featureflags.backend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.genesis.core.theme.extension.setGenesisContent

class BackendUserFeatureFlagsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // A fresh ComposeView is built on each onCreateView call, so nothing here outlives the
            // fragment's view.
            setGenesisContent {
                BackendUserFeatureFlagsScreen()
            }
        }
}
