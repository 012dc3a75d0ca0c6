package life.league.healthjourney.challenges.challenge.signup.entrypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.navOptions
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.signup.CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import life.league.healthjourney.challenges.di.challengesViewModel

/**
 * Start destination of the sign-up flow (challengeSignUpEntryPoint). Hands the flow's arguments to
 * the flow-scoped view model, shows a progress bar and routes to the first step that
 * ChallengeSignUpEntryPointViewModel picks. It leaves the back stack as it routes, so going back
 * from the first step leaves the flow instead of routing again.
 */
class ChallengeSignUpEntryPointFragment : Fragment() {

    private val args by navArgs<ChallengeSignUpEntryPointFragmentArgs>()

    private val viewModel: ChallengeSignUpEntryPointViewModel by challengesViewModel()

    /**
     * Scoped to the sign-up flow's nav graph, so the later steps of the flow read the data set here.
     */
    private val challengeSignUpFlowViewModel by navGraphViewModels<ChallengeSignUpFlowViewModel>(
        CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        challengeSignUpFlowViewModel.setChallengeData(
            userChallengeId = args.userChallengeId,
            challengeId = args.challengeId,
            isTeamEnabled = args.isTeamEnabled,
            challengeDetailsNavModel = args.challengeDetailsNavModel,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            GenesisCenteredIntermittentProgressBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationDirections.collect {
                    findNavControllerSafely()?.navigateSafely(
                        it,
                        navOptions { popUpTo(R.id.challengeSignUpEntryPoint) { inclusive = true } }
                    )
                }
            }
        }
    }
}
