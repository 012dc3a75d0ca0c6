/*
 * Hosts the device-connection step of the challenge sign-up flow as a Compose screen. It builds
 * its own view model from the challenges component, the `dataPoints` navigation argument and the
 * current details model of a view model shared across the sign-up nav graph. Both view models and
 * the nav controller go to the screen, which is the first place either view model is touched.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import life.league.core.extension.findNavControllerSafely
import life.league.core.util.DefaultRefreshable
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.signup.CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel

class ChallengeSignUpDeviceConnectionFragment : Fragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access, so a missing or null
     * `dataPoints` only throws when the view model is first built.
     */
    private val args: ChallengeSignUpDeviceConnectionFragmentArgs by navArgs()

    /**
     * The factory runs only when this fragment's view model store has no instance yet, so the
     * values it reads are captured once and kept across configuration changes.
     */
    private val viewModel: ChallengeSignUpDeviceConnectionViewModel by viewModels {
        viewModelFactory {
            // Read inside the factory builder, so the component is looked up when the view model
            // is first requested.
            val component = Challenges.challengesComponent

            initializer {
                // dataPoints receives a List copy of the argument array, not the array itself.
                ChallengeSignUpDeviceConnectionViewModel(
                    devicesUseCase = component.useCaseModule.devicesUseCase,
                    refreshable = DefaultRefreshable(),
                    analytics = component.analyticsModule.provideDeviceConnectionAnalytics(),
                    // Starts as a default model and is set by the flow's entry point, so null is
                    // not expected here.
                    challengeDetailsNavModel = challengeSignUpFlowViewModel.challengeDetailsNavModelState.value ?: ChallengeDetailsNavModel(),
                    dataPoints = args.dataPoints.toList(),
                )
            }
        }
    }

    /**
     * Scoped to the back stack entry of the sign-up flow graph, so every destination in that graph
     * shares one instance; this fragment must sit inside that graph on the back stack for the
     * lookup to succeed.
     */
    private val challengeSignUpFlowViewModel: ChallengeSignUpFlowViewModel by navGraphViewModels(
        CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context: Context = requireContext()
        // Composition runs after the fragment is attached, which is what makes the lazy view model
        // lookups above valid here.
        return ComposeView(context).apply {
            setGenesisContent {
                ChallengeSignUpDeviceConnectionScreen(
                    viewModel = viewModel,
                    signUpFlowViewModel = challengeSignUpFlowViewModel,
                    navController = findNavControllerSafely()
                )
            }
        }
    }
}
