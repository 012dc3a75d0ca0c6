/*
 * Hosts the team-avatar picker in a Compose view and gives it two view models. The create-team
 * view model is scoped to the create-team navigation graph, so this screen reads and writes the
 * same team draft as the graph's other screens. The avatar view model is scoped to this fragment
 * alone. Both factories take their dependencies from the challenges component.
 */
package life.league.healthjourney.challenges.challenge.team.selectavatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.util.DefaultRefreshable
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarViewModel
import life.league.healthjourney.challenges.challenge.avatar.LeagueImageDownloader
import life.league.healthjourney.challenges.challenge.repository.models.Avatar
import life.league.healthjourney.challenges.challenge.team.createteam.CREATE_TEAM_NAV_GRAPH_ID
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamViewModel
import androidx.navigation.navGraphViewModels
import androidx.fragment.app.viewModels

class SelectTeamAvatarFragment : Fragment() {

    /**
     * Read only when the create-team view model is first built, so these arguments matter only if
     * this screen is the first in the graph to ask for it.
     */
    private val args: SelectTeamAvatarFragmentArgs by navArgs()

    /**
     * Used only when the navigation graph has no create-team view model yet. An existing one is
     * returned as is, and this lambda is skipped.
     */
    private fun createTeamViewModelFactory() = viewModelFactory {
        with(Challenges.challengesComponent) {
            initializer {
                CreateTeamViewModel(
                    challengeDetailsNavModel = args.challengeDetailsNavModel,
                    createTeamUseCase = useCaseModule.provideCreateTeamUseCase(),
                    analytics = analyticsModule.provideCreateOrJoinTeamAnalytics()
                )
            }
        }
    }

    // Shared with the other screens of the create-team navigation graph
    private val createTeamViewModel by navGraphViewModels<CreateTeamViewModel>(CREATE_TEAM_NAV_GRAPH_ID) {
        createTeamViewModelFactory()
    }

    private fun chooseAvatarViewModelFactory() = viewModelFactory {
        with(Challenges.challengesComponent) {
            initializer {
                // TEAM makes the picker load team avatars rather than personal ones. It gets a
                // default-constructed navigation model instead of the one from the arguments.
                ChallengeChooseAvatarViewModel(
                    fetchAvatarsUseCase = useCaseModule.fetchAvatarsUseCase,
                    imageDownloader = LeagueImageDownloader(
                        imageDownloader = imageLoader
                    ),
                    avatarType = Avatar.Type.TEAM,
                    refreshable = DefaultRefreshable(),
                    analytics = analyticsModule.provideSignUpProfilePhotoAnalytics(),
                    challengeDetailsNavModel = ChallengeDetailsNavModel()
                )
            }
        }
    }

    /**
     * Cleared when this fragment is finally destroyed, while the team draft stays alive with the
     * graph.
     */
    private val viewModel by viewModels<ChallengeChooseAvatarViewModel> {
        chooseAvatarViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Neither view model is created until the composition first reads it.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                SelectTeamAvatarScreen(
                    viewModel = viewModel,
                    createTeamViewModel = createTeamViewModel,
                    navController = findNavControllerSafely()
                )
            }
        }
    }
}
