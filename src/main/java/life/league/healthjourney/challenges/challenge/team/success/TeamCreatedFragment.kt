/*
 * Hosts the team-created Compose screen inside a Fragment. It passes the screen the view model
 * from challengesViewModel and the fragment's nav controller.
 */
package life.league.healthjourney.challenges.challenge.team.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class TeamCreatedFragment : Fragment() {
    private val viewModel: TeamCreatedViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            TeamCreatedScreen(
                viewModel = viewModel,
                navController = this@TeamCreatedFragment.findNavControllerSafely(),
            )
        }
    }
}
