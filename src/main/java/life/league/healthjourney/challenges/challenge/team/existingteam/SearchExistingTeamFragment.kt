/*
 * Hosts the existing-team search screen as Compose content inside a fragment, passing the screen
 * its view model from the challenges provider and this fragment's navigation controller.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class SearchExistingTeamFragment : Fragment() {
    private val viewModel: SearchExistingTeamViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on each call, so the screen is rebuilt whenever the
        // fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                SearchExistingTeamScreen(viewModel, findNavControllerSafely())
            }
        }
    }
}
