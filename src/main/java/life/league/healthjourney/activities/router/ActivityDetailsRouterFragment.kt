/*
 * Hosts a Compose screen and turns navigation directions emitted by the view model into navigation
 * calls. onCreateView returns a ComposeView showing ActivityDetailsRouterScreen, and onViewCreated
 * starts a collector tied to the view's lifecycle, so directions are acted on only while the view
 * is resumed.
 */
package life.league.healthjourney.activities.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.activities.legacy.di.activityLegacyViewModel

class ActivityDetailsRouterFragment : Fragment() {

    private val viewModel by activityLegacyViewModel<ActivityDetailsRouterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().run { ComposeView(this) }
        .apply { setGenesisContent { ActivityDetailsRouterScreen() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below RESUMED and restarts on each
            // resume, so navigation never runs while the fragment is paused or stopped.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationDirections.collect { directions ->
                    findNavControllerSafely()?.navigateSafely(directions)
                }
            }
        }
    }
}
