/*
 * Hosts the view-all care collections screen inside a ComposeView with the Genesis theme, passing
 * it the tag read from the navigation arguments. The up click and deep links both use the nav
 * controller found by findNavControllerSafely. If no controller is found, the up click does
 * nothing.
 */
package life.league.healthjourney.carelibrary.carecollection.viewall.presentation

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

class ViewAllCareCollectionsFragment : Fragment() {

    private val viewAllCareCollectionsFragmentArgs by navArgs<ViewAllCareCollectionsFragmentArgs>()

    /**
     * Resolved lazily, on the first deep link. CareLibrary.initialize must have run by then, or
     * the notNull delegate throws.
     */
    private val navigationRouter: NavigationRouter by lazy {
        CareLibrary.component.navigationRouter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // navArgs builds its value through fromBundle, so this read throws if the
                // fragment's arguments have no tag or a null tag.
                val tag = viewAllCareCollectionsFragmentArgs.tag
                ViewAllCareCollectionsScreen(
                    tag = tag,
                    onNavigateUpIconClicked = { findNavControllerSafely()?.navigateUp() },
                    handleDeeplink = { route: String ->
                        navigationRouter.navigateToDeeplink(Uri.parse(route), findNavControllerSafely())
                    }
                )
            }
        }
    }
}
