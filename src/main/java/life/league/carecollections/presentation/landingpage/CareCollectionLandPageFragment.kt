/*
 * Hosts a Compose screen inside a fragment. onCreateView returns a ComposeView whose themed
 * content draws CareCollectionLandingScreen and hands it the view model, the fragment's nav
 * controller and two callbacks. Each callback looks up the nav controller again whenever it runs,
 * instead of keeping one.
 */
package life.league.carecollections.presentation.landingpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthneedspages.healthNeedsPagesViewModel

/**
 * Care collections landing page: the collection groups by topic. A collection with a url opens it
 * as a deep link; one without opens CareCollectionFragment through navigate_to_detail.
 */
class CareCollectionLandPageFragment : Fragment() {

    /**
     * Resolved through the healthNeedsPagesViewModel delegate. LandPageScreen passes it on
     * unchanged, so the screen reads its state and sends its events to it directly.
     */
    private val viewModel: CareCollectionsLandingPageViewModel by healthNeedsPagesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            LandPageScreen()
        }
    }

    @Composable
    private fun LandPageScreen() {
        // The method references are bound to this fragment, so every navigation the screen
        // triggers runs the lookups below at the moment of the click.
        CareCollectionLandingScreen(
            viewModel = viewModel,
            navController = findNavControllerSafely(),
            onNavigateUp = ::navigateUp,
            navDeeplink = ::navigateToDeeplink
        )
    }

    private fun navigateUp() {
        // findNavControllerSafely can return null; then the safe call skips navigateUp and nothing
        // happens.
        findNavControllerSafely()?.navigateUp()
    }

    private fun navigateToDeeplink(url: String) {
        // Goes through the host activity, so the fragment must still be attached when the screen
        // calls this. requireActivity throws otherwise.
        requireActivity().navigateToDeeplink(
            url,
            true,
            false,
            navController = findNavControllerSafely()
        )
    }
}
