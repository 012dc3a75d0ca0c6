/*
 * Hosts the privacy policy Compose screen in a fragment and reports the user's acceptance to the
 * caller through a navigation result. The view collects the view model's state, and both the
 * on-screen back button and system back leave only when that state says the screen is cancelable.
 * While the view is started, one-off view-model events are collected, and each start logs a
 * screen-load analytics event.
 */
package life.league.albertahealth.features.privacypolicy

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.albertahealth.features.util.submitResult

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    companion object {
        /**
         * Key under which acceptance is submitted; the receiving screen must listen with this same
         * string.
         */
        const val KEY_RESULT = "privacy_policy_result"
    }

    @Inject
    lateinit var analytics: OnboardingAnalyticsTracker

    @Inject
    lateinit var navigationRouter: NavigationRouter

    private val viewModel: PrivacyPolicyViewModel by viewModels()
    private val args: PrivacyPolicyFragmentArgs by navArgs()

    /**
     * Does nothing when the screen isn't cancelable, so the user stays until the agreement is
     * accepted.
     */
    private fun onBackClick(isCancelable: Boolean) {
        if (isCancelable) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    @Composable
    private fun createPrivacyPolicyContent() {
        // Each new state from the view model recomposes the screen and re-evaluates the back
        // handling below.
        val state by viewModel.state.collectAsState()
        // Swallow system back presses while the policy can't be dismissed
        BackHandler(enabled = !state.isCancelable) { onBackClick(state.isCancelable) }
        PrivacyPolicyScreen(
            state = state,
            onBackClick = { onBackClick(state.isCancelable) },
            onDeeplinkClick = ::onDeeplinkClick
        )
    }

    private fun onDeeplinkClick(url: String) {
        navigationRouter.navigateToDeeplink(Uri.parse(url), findNavControllerSafely())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                createPrivacyPolicyContent()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Passes -1 when there is no nav controller or back stack entry, and logs again every time
        // the fragment restarts.
        analytics.trackPrivacyPolicyScreenLoaded(args = args, findNavControllerSafely()?.currentBackStackEntry?.destination?.id ?: -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are not handled
            // while the view is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collect { uiEvent ->
                    when (uiEvent) {
                        PrivacyPolicyViewModel.UIEvent.OnAgreementAccepted -> {
                            // When no nav controller is found, the safe call skips this and no
                            // result is submitted.
                            findNavControllerSafely()?.submitResult(KEY_RESULT)
                        }
                    }
                }
            }
        }
    }
}
