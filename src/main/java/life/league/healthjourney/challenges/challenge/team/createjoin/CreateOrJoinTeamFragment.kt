/*
 * Hosts the create-or-join-team screen in a fragment. onCreateView returns a ComposeView whose
 * Genesis-themed content draws CreateOrJoinTeamScreen. That screen receives the fragment's view
 * model and its navigation controller, so navigation decisions are made inside the screen.
 */
package life.league.healthjourney.challenges.challenge.team.createjoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class CreateOrJoinTeamFragment : Fragment() {

    private val viewModel: CreateOrJoinTeamViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // findNavControllerSafely is called when the content composes, not when onCreateView
            // runs.
            CreateOrJoinTeamScreen(viewModel, findNavControllerSafely())
        }
    }
}
