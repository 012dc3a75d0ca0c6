/*
 * Shows the team landing screen as Compose content inside a fragment. The screen gets two view
 * models: the main team view model, and a header view model that is built from the main one's team
 * details flow. A fragment result posted under the refresh key makes the main view model reload.
 * Navigation is handed to the screen as the fragment's nav controller.
 */
package life.league.healthjourney.challenges.challenge.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderViewModel
import life.league.healthjourney.challenges.di.challengesViewModel

class TeamLandingFragment : Fragment() {

    private val viewModel: TeamLandingViewModel by challengesViewModel()
    /**
     * The custom factory runs only on first access, which happens during composition. By then the
     * main view model resolves, so the header reads the same team details stream instead of
     * loading its own.
     */
    private val teamLandingHeaderViewModel: TeamLandingHeaderViewModel by viewModels {
        teamLandingHeaderViewModelFactory()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so a result sent while this fragment is in the
        // back stack is delivered once it is started again. The request key and result bundle are
        // ignored; any result under this key triggers a refresh.
        setFragmentResultListener(KEY_REFRESH_TEAM) { _, _ ->
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The screen is given a nav controller found safely, for its own navigation.
                TeamLandingScreen(viewModel, teamLandingHeaderViewModel, findNavControllerSafely())
            }
        }
    }

    private fun teamLandingHeaderViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer {
                TeamLandingHeaderViewModel(
                    teamDetailsFlow = viewModel.teamDetailsFlow,
                    teamAnalytics = Challenges.challengesComponent.analyticsModule.provideTeamAnalytics(),
                )
            }
        }
    }

    companion object {
        /**
         * Other screens must post a fragment result under exactly this string to trigger a team
         * refresh.
         */
        const val KEY_REFRESH_TEAM = "KEY_REFRESH_TEAM"
    }
}
