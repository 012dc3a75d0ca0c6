/*
 * Hosts the reward points info sheet in a Material bottom-sheet fragment, reading title and body
 * from the navigation arguments and drawing the Compose dialog inside a ComposeView. Link clicks
 * go through the rewards component's navigation router with browser support.
 */
package life.league.rewards.ui.pointspillinfo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.Rewards
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment

class RewardsPointsInfoDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The navArgs delegate parses these from the fragment's arguments on first access, and both
     * fields may be null.
     */
    private val args: RewardsPointsInfoDialogFragmentArgs by navArgs()

    /**
     * Looked up from the rewards component once, on first use; a null router makes link clicks do
     * nothing.
     */
    private val navigationRouter: NavigationRouter? by lazy {
        Rewards.getRewardsComponent().navigationRouter
    }

    private fun openLink(link: String) {
        // requireContext throws when the fragment is not attached, and link clicks only arrive
        // while the sheet's view is shown.
        navigationRouter?.navigateWithBrowserSupport(
            uri = Uri.parse(link),
            navController = findNavControllerSafely(),
            context = requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // A dismiss request from Compose calls the fragment's dismiss, which closes the
                // whole dialog fragment.
                RewardsPointsInfoDialog(
                    onDismiss = ::dismiss,
                    onLinkClick = ::openLink,
                    title = args.title,
                    body = args.body
                )
            }
        }
    }
}
