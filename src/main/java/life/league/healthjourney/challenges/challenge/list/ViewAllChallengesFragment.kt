/*
 * Shows the view-all challenges screen inside a fragment. It returns a Compose view whose content
 * is wrapped by setGenesisContent and renders ViewAllChallengesScreen with a view model obtained
 * through challengesViewModel.
 */
package life.league.healthjourney.challenges.challenge.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class ViewAllChallengesFragment : Fragment() {
    private val viewModel by challengesViewModel<ViewAllChallengesViewModel>()

    /**
     * A new ComposeView is built on each call, so no view is kept between view recreations.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                ViewAllChallengesScreen(viewModel)
            }
        }
}
