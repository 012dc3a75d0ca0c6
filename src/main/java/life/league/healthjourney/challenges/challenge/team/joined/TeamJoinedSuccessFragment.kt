/*
 * Shows the team joined success screen as Compose content inside a fragment. onCreateView returns
 * a ComposeView whose content is set through the Genesis theme helper. It renders the screen with
 * a view model from the challenges helper and the nav controller found through
 * findNavControllerSafely.
 */
package life.league.healthjourney.challenges.challenge.team.joined

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class TeamJoinedSuccessFragment : Fragment() {
    private val viewModel: TeamJoinedSuccessViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                TeamJoinedSuccessScreen(viewModel, findNavControllerSafely())
            }
        }
    }
}
