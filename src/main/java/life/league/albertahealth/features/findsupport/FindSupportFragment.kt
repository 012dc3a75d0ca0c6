/*
 * Hosts FindSupportScreen in a ComposeView themed by setGenesisContent. The screen's back and
 * deeplink callbacks are bound to this fragment's navigation.
 */
package life.league.albertahealth.features.findsupport

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class FindSupportFragment : Hilt_FindSupportFragment() {
    /**
     * Hilt sets this field when the fragment attaches, so it is in place before onDeeplinkClick
     * can run.
     */
    @Inject
    lateinit var navigationRouter: NavigationRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                FindSupportScreen(
                    onBackClick = ::onBackClick,
                    onDeeplinkClick = ::onDeeplinkClick,
                )
            }
        }
    }

    private fun onBackClick() {
        // When findNavControllerSafely returns null, the safe call skips navigateUp and back does
        // nothing.
        findNavControllerSafely()?.navigateUp()
    }

    private fun onDeeplinkClick(deeplink: String) {
        // The string is parsed into a Uri, and the nav controller passed on may be null.
        navigationRouter.navigateToDeeplink(
            uri = Uri.parse(deeplink),
            navController = findNavControllerSafely(),
        )
    }
}
