/*
 * Shows the team invite friends screen inside a fragment. It reads its navigation arguments and
 * obtains a view model, then returns a Compose view whose content is TeamInviteFriendsScreen. The
 * modal flag from the arguments decides whether the screen offers a close action, and the
 * fragment's nav controller is passed in for navigation.
 */
package life.league.healthjourney.challenges.challenge.team.invitefriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class TeamInviteFriendsFragment : Fragment() {

    private val args: TeamInviteFriendsFragmentArgs by navArgs()

    private val viewModel: TeamInviteFriendsViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is returned instead of an inflated layout, so setGenesisContent is the
        // only place the UI is built.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                TeamInviteFriendsScreen(
                    viewModel = viewModel,
                    showClose = args.isModalScreen,
                    navController = findNavControllerSafely(),
                )
            }
        }
    }
}
