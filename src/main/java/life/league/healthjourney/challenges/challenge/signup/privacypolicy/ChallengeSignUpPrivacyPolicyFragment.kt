/*
 * Shows the privacy-policy step of the challenge sign-up flow as a Compose screen, themed through
 * setGenesisContent. The screen receives two view models: its own, and one shared by the whole
 * sign-up flow graph so that state carries across the flow's steps. The fragment also passes a
 * click handler that opens the privacy policy URL from Challenges settings through the navigation
 * router. If the URL or the context is missing, the handler logs an error instead.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import life.league.core.util.Log
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.signup.CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import life.league.healthjourney.challenges.di.challengesViewModel

private const val TAG = "ChallengePrivacyPolicy"
private const val MODULE_NAME = "health-journey"
private const val OWNERSHIP_TEAM = "journey_experience"

internal class ChallengeSignUpPrivacyPolicyFragment : Fragment() {

    private val viewModel by challengesViewModel<ChallengeSignUpPrivacyPolicyViewModel>()

    /**
     * This view model is scoped to the navigation graph CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID. Every
     * fragment in that graph that asks for it gets the same instance while the graph stays on the
     * back stack.
     */
    private val challengeSignUpFlowViewModel by navGraphViewModels<ChallengeSignUpFlowViewModel>(
        CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The controller is resolved once, before composition, so the screen and the remembered
        // click lambda capture the same instance. findNavController throws if the fragment is not
        // hosted by a NavHost.
        val navController = findNavController()
        // The fragment's context, which may be null, not the ComposeView's
        val fragmentContext = context

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengeSignUpPrivacyPolicyScreen(
                    viewModel = viewModel,
                    signUpFlowViewModel = challengeSignUpFlowViewModel,
                    navController = navController,
                    onPrivacyPolicyClicked = remember(fragmentContext, navController) {
                        {
                            // The URL is read on each click, not at composition, so a value that
                            // changes in settings between clicks is picked up.
                            val navUrl = Challenges.settings.privacyPolicyUrl()

                            when {
                                // The branch order decides which failure gets logged. With a URL
                                // and a null context, this branch fails and so does navUrl ==
                                // null, so the else branch logs "Context unavailable".
                                fragmentContext != null && navUrl != null -> {
                                    Challenges.challengesComponent.navigationRouter.navigateWithBrowserSupport(
                                        uri = navUrl,
                                        navController = navController,
                                        context = fragmentContext
                                    )
                                }
                                // This branch runs whenever the URL is null, whatever the context
                                // holds. When both are missing, only the missing link is reported.
                                navUrl == null -> {
                                    Log.e(
                                        tag = TAG,
                                        string = "Privacy Policy navigation failed. Privacy policy link unavailable.",
                                        moduleName = MODULE_NAME,
                                        ownershipTeam = OWNERSHIP_TEAM
                                    )
                                }
                                else -> {
                                    Log.e(
                                        tag = TAG,
                                        string = "Privacy Policy navigation failed. Context unavailable.",
                                        moduleName = MODULE_NAME,
                                        ownershipTeam = OWNERSHIP_TEAM
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
