/*
 * Hosts the challenge landing screen in a ComposeView and builds the view models it needs. The
 * main ChallengeLandingViewModel comes from challengesViewModel(). The header, leaderboard,
 * details and footer view models are built by the local factories, and each one is given the main
 * view model's userChallengeFlow, so every section reads the same challenge. A fragment result
 * under KEY_REFRESH_CHALLENGE calls refresh on the main view model. ComposeContent passes all five
 * view models, the navigator of Challenges.challengesComponent and a nullable nav controller to
 * ChallengeLandingScreen.
 */
package life.league.healthjourney.challenges.challenge.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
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
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderViewModel
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel
import life.league.healthjourney.challenges.di.challengesViewModel

/**
 * Start destination of the challenges graph (challengeLandingFragment). Reads challengeId from
 * ChallengeLandingFragmentArgs through the challenges view model factory.
 */
class ChallengeLandingFragment : Fragment() {

    /**
     * The section factories read this property inside their initializers, so its value is fixed
     * when each section view model is first built.
     */
    private val viewModel: ChallengeLandingViewModel by challengesViewModel()

    /**
     * The header, details, leaderboard and footer view models each read viewModel's challenge
     * flow, so viewModel is resolved before any of them is created.
     */
    private val headerViewModel: ChallengeLandingHeaderViewModel by viewModels {
        // The factory lambda only matters when this fragment's store has no header view model yet;
        // an instance kept across recreation is reused and its initializer does not run again.
        headerViewModelFactory()
    }

    /**
     * Built lazily on first access, like the header, with the same main view model's flow.
     */
    private val leaderboardViewModel: ChallengeLandingLeaderboardViewModel by viewModels {
        leaderboardViewModelFactory()
    }

    /**
     * Gets the same userChallengeFlow as the other sections.
     */
    private val detailsViewModel: ChallengeLandingDetailsViewModel by viewModels {
        detailsViewModelFactory()
    }

    /**
     * The screen also forwards landing-tab and leaderboard-tab changes to this view model, on top
     * of the flow it gets here.
     */
    private val footerViewModel: ChallengeLandingFooterViewModel by viewModels {
        footerViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result sent under KEY_REFRESH_CHALLENGE (leaving the
        // challenge, for one) is delivered to this fragment.
        setFragmentResultListener(KEY_REFRESH_CHALLENGE, ::onRefreshResult)
    }

    /**
     * The result bundle is ignored; any result reloads the challenge.
     */
    private fun onRefreshResult(requestKey: String, result: Bundle) {
        // Both parameters are unused; they exist so ::onRefreshResult matches the listener's
        // (String, Bundle) signature.
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each onCreateView call builds a new ComposeView whose only content is ComposeContent,
        // set through setGenesisContent.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ComposeContent()
            }
        }
    }

    @Composable
    private fun ComposeContent() {
        // findNavControllerSafely can return null; the screen then consumes its navigation events
        // without navigating.
        ChallengeLandingScreen(
            viewModel = viewModel,
            headerViewModel = headerViewModel,
            detailsViewModel = detailsViewModel,
            leaderboardViewModel = leaderboardViewModel,
            footerViewModel = footerViewModel,
            challengesNavigator = Challenges.challengesComponent.navigator,
            navController = findNavControllerSafely(),
        )
    }

    /**
     * Both flows come from the main view model, so the header follows its challenge load and its
     * wellness-and-rewards setting.
     */
    private fun headerViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer {
                ChallengeLandingHeaderViewModel(
                    userChallengeFlow = viewModel.userChallengeFlow,
                    isChallengesWellnessAndRewardsEnabledFlow = viewModel.isChallengesWellnessAndRewardsEnabledFlow,
                )
            }
        }
    }

    /**
     * The page size and default tab are read from Challenges.settings each time the initializer
     * runs.
     */
    private fun leaderboardViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer {
                // The with block resolves useCaseModule and analyticsModule on
                // Challenges.challengesComponent.
                with(Challenges.challengesComponent) {
                    ChallengeLandingLeaderboardViewModel(
                        leaderboardPaginationPageSize = Challenges.settings.leaderboardPaginationPageSize,
                        getChallengeTopLeaderboardEntriesUseCase = useCaseModule.getChallengeTopLeaderboardEntriesUseCase,
                        getGlobalTopLeaderboardEntriesUseCase = useCaseModule.provideGetGlobalTopLeaderboardEntriesUseCase(),
                        userChallengeFlow = viewModel.userChallengeFlow,
                        analytics = analyticsModule.provideLeaderboardAnalytics(),
                        defaultLeaderboardTab = Challenges.settings.defaultLeaderboardTab,
                    )
                }
            }
        }
    }

    /**
     * Analytics come from the landing-screen analytics provider; the help-center link and FAQ flag
     * come from their own use cases.
     */
    private fun detailsViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer {
                with(Challenges.challengesComponent) {
                    ChallengeLandingDetailsViewModel(
                        analytics = analyticsModule.provideLandingScreenAnalytics(),
                        userChallengeFlow = viewModel.userChallengeFlow,
                        getChallengeHelpCenterLinkUseCase = useCaseModule.provideGetChallengeHelpCenterLinkUseCase(),
                        fetchChallengesFaqFeatureFlagUseCase = useCaseModule.provideFetchChallengesFaqFeatureFlagUseCase(),
                    )
                }
            }
        }
    }

    /**
     * Both rank use cases are passed in, one for the user's challenge rank and one for the team
     * rank.
     */
    private fun footerViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer {
                with(Challenges.challengesComponent) {
                    ChallengeLandingFooterViewModel(
                        getUserChallengeLeaderboardRankUseCase = useCaseModule.getUserChallengeLeaderboardRankUseCase,
                        getTeamLeaderboardRankUseCase = useCaseModule.provideGetTeamLeaderboardRankUseCase(),
                        analytics = analyticsModule.provideLandingScreenAnalytics(),
                        userChallengeFlow = viewModel.userChallengeFlow,
                    )
                }
            }
        }
    }

    /**
     * Other screens set a fragment result under this key to make this fragment refresh.
     */
    companion object {
        /**
         * The result key a screen sends to have this one reload the challenge.
         */
        const val KEY_REFRESH_CHALLENGE = "KEY_REFRESH_CHALLENGE"
    }
}
