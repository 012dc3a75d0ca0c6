/*
 * Hosts the care library home screen as Compose content inside a fragment and wires the screen's
 * callbacks to navigation. onCreateView builds a ComposeView, and renderContent passes the
 * showTopAppBar argument and two lambdas to CareLibraryHomeScreen. Those lambdas call navigateBack
 * or navigateToRoute. The navigation router is fetched from the care library component lazily, so
 * it is looked up only on the first route navigation.
 */
package life.league.healthjourney.carelibrary.home.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.carelibrary.CareLibrary

class CareLibraryHomeFragment : Fragment() {
    private val args by navArgs<CareLibraryHomeFragmentArgs>()
    private val navigationRouter: NavigationRouter by lazy { createNavigationRouter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            renderContent(this@CareLibraryHomeFragment)
        }
    }

    companion object {
        private fun createNavigationRouter() = CareLibrary.component.navigationRouter

        @Composable
        private fun renderContent(fragment: CareLibraryHomeFragment) {
            CareLibraryHomeScreen(
                Modifier.fillMaxWidth(),
                fragment.args.showTopAppBar,
                { fragment.navigateBack() },
                { route -> fragment.navigateToRoute(route) }
            )
        }

        private fun CareLibraryHomeFragment.navigateBack() {
            // If no nav controller is found, the safe call makes the back action do nothing.
            findNavControllerSafely()?.navigateUp()
        }

        private fun CareLibraryHomeFragment.navigateToRoute(route: String) {
            // The route string is parsed into a URI. The nav controller may be null and is passed
            // on as is, together with the context, for the router to handle.
            navigationRouter.navigateWithBrowserSupport(
                uri = Uri.parse(route),
                navController = findNavControllerSafely(),
                context = requireContext()
            )
        }
    }
}
