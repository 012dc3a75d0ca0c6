/*
 * Hosts the challenge leaderboard as Compose UI inside a fragment. The view is a ComposeView whose
 * content, themed through setGenesisContent, renders ChallengeLeaderboardScreen with the
 * fragment's view model and the result of findNavControllerSafely.
 */
package life.league.healthjourney.challenges.challenge.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class LeaderboardFragment : Fragment() {

    /**
     * Obtained through the challengesViewModel delegate and first read when the content composes.
     */
    private val viewModel: ChallengeLeaderboardViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengeLeaderboardScreen(viewModel, findNavControllerSafely())
            }
        }
    }
}
