/*
 * Shows the create-team screen in a ComposeView and gives it a CreateTeamViewModel scoped to a
 * navigation graph rather than to this fragment. Because of that scope, the view model outlives
 * this fragment while the graph stays on the back stack, and other destinations in the graph can
 * share it. A factory builds the view model only once, on first access. It takes the challenge
 * details from this fragment's navigation arguments and takes the create-team use case and
 * analytics from the global challenges component. Rendering passes the view model and the nav
 * controller to CreateTeamScreen.
 */
package life.league.healthjourney.challenges.challenge.team.createteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.di.ChallengesComponent

class CreateTeamFragment : Fragment() {
    private val args: CreateTeamFragmentArgs by navArgs()

    /**
     * The delegate finds the graph through the fragment's NavController. It must not be read until
     * the fragment is hosted in navigation and the graph identified by CREATE_TEAM_NAV_GRAPH_ID is
     * on the back stack.
     */
    private val viewModel: CreateTeamViewModel by navGraphViewModels(CREATE_TEAM_NAV_GRAPH_ID) {
        provideViewModelFactory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The lambda is composed later, when the view is attached, so the view model is first read
        // during composition, not here.
        setGenesisContent { renderContent() }
    }

    @Composable
    private fun renderContent() {
        val navController = findNavControllerSafely()

        CreateTeamScreen(
            viewModel = viewModel,
            navController = navController,
            {},
        )
    }

    companion object {
        /**
         * The component is read from the global Challenges object at the time the factory is
         * built, so it must be initialised before this screen opens.
         */
        private fun provideViewModelFactory(fragment: CreateTeamFragment): ViewModelProvider.Factory {
            val component = Challenges.challengesComponent

            return viewModelFactory {
                // The initializer runs only when the graph's store holds no CreateTeamViewModel
                // yet. A later fragment instance gets the existing view model, so its own
                // arguments are not applied.
                initializer {
                    createViewModel(fragment, component, this)
                }
            }
        }

        private fun createViewModel(
            fragment: CreateTeamFragment,
            component: ChallengesComponent,
            @Suppress("UNUSED_PARAMETER") extras: CreationExtras,
        ): CreateTeamViewModel {
            // Reading args parses the fragment's arguments through
            // CreateTeamFragmentArgs.fromBundle, which throws if the challenge details are missing
            // or null.
            val challengeDetailsNavModel = fragment.args.challengeDetailsNavModel
            val ctuc = component.useCaseModule.provideCreateTeamUseCase()
            val analytics = component.analyticsModule.provideCreateOrJoinTeamAnalytics()

            return CreateTeamViewModel(
                challengeDetailsNavModel = challengeDetailsNavModel,
                analytics = analytics,
                createTeamUseCase = ctuc,
            )
        }
    }
}
