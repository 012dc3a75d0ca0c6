/*
 * Hosts the last step of the challenge sign-up flow as a Compose screen. It reuses the flow view
 * model shared across the sign-up nav graph. From that shared state, plus use cases and analytics
 * from the global challenges component, it builds its own completion view model. The screen gets
 * that view model, a nav controller and the navigation router.
 */
package life.league.healthjourney.challenges.challenge.signup.completion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.navGraphViewModels
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.util.DefaultRefreshable
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.signup.CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel

class ChallengeSignUpCompletionFragment : Fragment() {

    /**
     * Scoped to the sign-up nav graph, so every fragment in that graph sees the same instance; the
     * graph must be on the back stack when this is first read.
     */
    private val challengeSignUpFlowViewModel by navGraphViewModels<ChallengeSignUpFlowViewModel>(navGraphId = CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID)

    /**
     * Built lazily on first access through the factory below, which reads the flow view model at
     * that moment.
     */
    private val viewModel: ChallengeSignUpCompletionViewModel by viewModels { createViewModelFactory() }

    /**
     * Resolved once, on first use, from the global challenges component.
     */
    private val navigationRouter: NavigationRouter by lazy {
        Challenges.challengesComponent.navigationRouter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            ChallengeSignUpCompletionScreen(
                viewModel,
                findNavControllerSafely(),
                navigationRouter,
                remember { {} }
            )
        }
    }

    /**
     * Runs once per view model creation: the flow's state object is handed over as is, while the
     * nav model value is read only at this point, so later changes to
     * challengeDetailsNavModelState do not reach this view model.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        val challengesComponent = Challenges.challengesComponent
        return viewModelFactory {
            initializer {
                ChallengeSignUpCompletionViewModel(
                    challengeSignUpUseCase = challengesComponent.useCaseModule.challengeSignUpUseCase,
                    challengeSignUpDataFlow = challengeSignUpFlowViewModel.state,
                    refreshable = DefaultRefreshable(),
                    analytics = challengesComponent.analyticsModule.provideSignUpFlowAnalytics(),
                    // Starts as a default model and is set by the flow's entry point, so null is
                    // not expected here.
                    challengeDetailsNavModel = challengeSignUpFlowViewModel.challengeDetailsNavModelState.value ?: ChallengeDetailsNavModel()
                )
            }
        }
    }
}
