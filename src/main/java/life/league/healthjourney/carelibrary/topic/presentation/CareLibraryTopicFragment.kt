/*
 * Hosts the care library topic screen in a fragment. It reads the required tag from the navigation
 * arguments and renders the Compose screen inside a themed ComposeView. The screen's two callbacks
 * lead back here: a back click pops the nav stack, and a deeplink route is parsed into a Uri and
 * handed to the navigation router.
 */
package life.league.healthjourney.carelibrary.topic.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.carelibrary.CareLibrary

class CareLibraryTopicFragment : Fragment() {
    private val careLibraryTopicFragmentArgs: CareLibraryTopicFragmentArgs by navArgs()
    /**
     * Resolved from CareLibrary.component on first use, which is the first deeplink, not when the
     * fragment is created.
     */
    private val navigationRouter: NavigationRouter by lazy {
        CareLibrary.component.navigationRouter
    }

    private fun navigateUp() {
        // The safe call makes this a no-op when no nav controller is found.
        findNavControllerSafely()?.navigateUp()
    }

    private fun navigateToRoute(route: String) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when a
        // deeplink fires.
        navigationRouter.navigateWithBrowserSupport(
            Uri.parse(route),
            findNavControllerSafely(),
            context = requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // navArgs parses the arguments on first access through fromBundle, so a missing or
            // null tag throws here.
            CareLibraryTopicScreen(
                tag = careLibraryTopicFragmentArgs.tag,
                onNavigateUpIconClicked = { navigateUp() },
                handleDeeplink = { route ->
                    navigateToRoute(route)
                }
            )
        }
    }
}
