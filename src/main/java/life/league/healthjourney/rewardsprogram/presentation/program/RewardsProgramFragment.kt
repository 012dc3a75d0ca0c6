/*
 * Hosts the rewards program screen in a Compose view. The view model's store supplies the state
 * and the dispatch function that the composable screen reads and calls, along with a navigation
 * controller. Each resume asks the store to fetch program details.
 */
package life.league.healthjourney.rewardsprogram.presentation.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.rewardsprogram.di.rewardsProgramsViewModel
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramViewModel

class RewardsProgramFragment : Fragment() {

    private val viewModel: RewardsProgramViewModel by rewardsProgramsViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                RewardsProgramScreen(
                    viewModel.store.state,
                    viewModel.store.dispatch,
                    this@RewardsProgramFragment.findNavControllerSafely()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Dispatching here, rather than once at creation, refreshes the details every time the
        // fragment comes back to the foreground, such as after navigating back to it.
        viewModel.store.dispatch(RewardsProgramActions.FetchProgramDetails)
    }
}
